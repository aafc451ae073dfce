/*
 * Holds the ticket details returned after paying for an order: the order number, a print number
 * and a verify code, all as unchanged strings tagged with the M1905ResData marker.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * PayTicket -- 电影票票务信息
 */
public class M1905TicketData implements M1905ResData {
	/*
     * 订单号
     */
	private String order_no;
    /*
     * 取票号
     */
	private String print_no;
    /*
     * 取票码
     */
	private String verify_code;
	
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getPrint_no() {
		return print_no;
	}
	public void setPrint_no(String print_no) {
		this.print_no = print_no;
	}
	/**
	 * Kept as a String, so any leading zeros in the code survive; converting it to a number would
	 * drop them.
	 */
	public String getVerify_code() {
		return verify_code;
	}
	public void setVerify_code(String verify_code) {
		this.verify_code = verify_code;
	}
}
