package com.zaldatro.ssc.dx.json.order;

import java.util.List;

/**
 * Result of a sale: the two ticket flags and the sell id of each seat.
 */
public class DXSeatLockBuy {

	private String ticketFlag1;
	
	private String ticketFlag2;
	
	private List<DXSeatLockBuySellInfo> sellInfo;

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

	public List<DXSeatLockBuySellInfo> getSellInfo() {
		return sellInfo;
	}

	public void setSellInfo(List<DXSeatLockBuySellInfo> sellInfo) {
		this.sellInfo = sellInfo;
	}
	
}
