/*
 * Wraps the seat refunds of an order in one ticket list, stored as given without copying.
 */
package com.zaldatro.ssc.dx.json.mc;

import java.util.List;

/**
 * The refunded tickets of an order.
 */
public class MCRefundTicketInfo {

	private List<MCRefundTicketItem> ticket;

	public List<MCRefundTicketItem> getTicket() {
		return ticket;
	}

	public void setTicket(List<MCRefundTicketItem> ticket) {
		this.ticket = ticket;
	}
	
}
