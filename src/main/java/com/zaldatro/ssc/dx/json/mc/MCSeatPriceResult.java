/*
 * Single data object of MCSeatPriceResultResponse, holding four totals of the locked seats as
 * strings, with no arithmetic of its own.
 */
package com.zaldatro.ssc.dx.json.mc;

/**
 * Member card totals of the locked seats, kept as strings in yuan.
 */
public class MCSeatPriceResult {

	/**
	 * MoneyUtil.get_cent_from_yuan turns "42.5" into "4250" cents, and MoneyUtil.add joins two
	 * totals, "42.5" and "3" giving "45.5".
	 */
	private String totalPrice;
	
	private String totalFee;
	
	private String totalServiceCharge;
	
	private String totalButie;

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getTotalServiceCharge() {
		return totalServiceCharge;
	}

	public void setTotalServiceCharge(String totalServiceCharge) {
		this.totalServiceCharge = totalServiceCharge;
	}

	public String getTotalButie() {
		return totalButie;
	}

	public void setTotalButie(String totalButie) {
		this.totalButie = totalButie;
	}
	
}
