package com.zaldatro.ssc.dx.response.data;

/**
 * One coupon of a coupon check, found by its barcode.
 */
public class CheckCouponEcode {

	private String barcode;

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	
}
