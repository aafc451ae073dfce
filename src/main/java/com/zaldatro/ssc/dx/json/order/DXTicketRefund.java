/*
 * Holds one refunded seat as four strings. The five-argument ticket_refund in YuekeSscOp copies
 * each field one to one into a TicketRefund, so a field added here needs a matching copy there.
 */
package com.zaldatro.ssc.dx.json.order;

/**
 * Refund of one seat. The refund money is kept as a string.
 */
public class DXTicketRefund {

	private String seatId;
	
	private String refundCode;
	
	private String refundMoney;
	
	private String refundTime;

	public String getSeatId() {
		return seatId;
	}

	public void setSeatId(String seatId) {
		this.seatId = seatId;
	}

	public String getRefundCode() {
		return refundCode;
	}

	public void setRefundCode(String refundCode) {
		this.refundCode = refundCode;
	}

	public String getRefundMoney() {
		return refundMoney;
	}

	public void setRefundMoney(String refundMoney) {
		this.refundMoney = refundMoney;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}
	
}
