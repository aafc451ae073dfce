/*
 * Carries the amounts for one seat of a ticket purchase as text. Every field is a String that
 * starts null, and the accessors store and return values without parsing or checking them.
 */
package com.zaldatro.ssc.factory;

public class SeatPub
{
	private String seat_id;
	
	/**
	 * Amounts stay in whatever text form the caller sets, e.g. "35.00". No arithmetic or format
	 * check happens here, so any parsing falls to the code that reads them.
	 */
	private String pay_amount;
	
	private String handle_fee;
	
	private String service_fee;
	
	private String allowance;
	
	private String settlePrice;

	public String getSeat_id() {
		return seat_id;
	}

	public void setSeat_id(String seat_id) {
		this.seat_id = seat_id;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public String getHandle_fee() {
		return handle_fee;
	}

	public void setHandle_fee(String handle_fee) {
		this.handle_fee = handle_fee;
	}

	public String getAllowance() {
		return allowance;
	}

	public void setAllowance(String allowance) {
		this.allowance = allowance;
	}

	public String getSettlePrice() {
		return settlePrice;
	}

	public void setSettlePrice(String settlePrice) {
		this.settlePrice = settlePrice;
	}

	public String getService_fee() {
		return service_fee;
	}

	public void setService_fee(String service_fee) {
		this.service_fee = service_fee;
	}
	
	
}
