/*
 * Holds the ticket price totals for a member card order: total price, fee, service charge and
 * allowance, as four unparsed strings.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡电影票价格
 * 
 */
public class MCTicketPrice {

	/**
	 * No total is computed from the others here; each comes straight from its setter, so any
	 * relation between price, fee, charge and allowance has to be checked after parsing.
	 */
	private String total_price;
	private String total_fee;
	private String total_service_charge;
	private String total_allowance;

	public String getTotal_price() {
		return total_price;
	}

	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}

	public String getTotal_fee() {
		return total_fee;
	}

	public void setTotal_fee(String total_fee) {
		this.total_fee = total_fee;
	}

	public String getTotal_service_charge() {
		return total_service_charge;
	}

	public void setTotal_service_charge(String total_service_charge) {
		this.total_service_charge = total_service_charge;
	}

	public String getTotal_allowance() {
		return total_allowance;
	}

	public void setTotal_allowance(String total_allowance) {
		this.total_allowance = total_allowance;
	}
}
