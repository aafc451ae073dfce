package com.zaldatro.ssc.request;

/**
 * One coupon code to validate. Fields use snake_case, as in the other request classes.
 */
public class Coupon {
    private String coupon_code;

    public String getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
