package com.zaldatro.ssc.dx.json.order;

/**
 * Sell id of one seat in a sale.
 */
public class DXSeatLockBuySellInfo {

	private String seatId;
	
	private String sellId;

	public String getSeatId() {
		return seatId;
	}

	public void setSeatId(String seatId) {
		this.seatId = seatId;
	}

	public String getSellId() {
		return sellId;
	}

	public void setSellId(String sellId) {
		this.sellId = sellId;
	}
	
}
