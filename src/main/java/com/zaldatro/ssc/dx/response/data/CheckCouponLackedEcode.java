package com.zaldatro.ssc.dx.response.data;

/**
 * A lacked coupon of a coupon check.
 */
public class CheckCouponLackedEcode {

}
