package com.zaldatro.ssc.dx.json.mc;

/**
 * Result of a member card sale: the two ticket flags.
 */
public class MCSeatLockBuyResult {

	private String ticketFlag1;
	
	private String ticketFlag2;

	public String getTicketFlag1() {
		return ticketFlag1;
	}

	public void setTicketFlag1(String ticketFlag1) {
		this.ticketFlag1 = ticketFlag1;
	}

	public String getTicketFlag2() {
		return ticketFlag2;
	}

	public void setTicketFlag2(String ticketFlag2) {
		this.ticketFlag2 = ticketFlag2;
	}
	
}
