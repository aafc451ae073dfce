package com.zaldatro.ssc.dx.response.data;

/**
 * One ticket of a coupon barcode.
 */
public class CheckCouponTicket {

}
