/*
 * Holds the result of locking seats: the order number and a list of per-seat lock results. The
 * list is kept by reference and is null until setSeat is called.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

import java.util.List;

/**
 * LockTicket -- 座位锁定结果
 */
public class M1905SeatLockData implements M1905ResData {
	/*
     * 订单号
     */
	private String order_no;
    /*
     * 订单结果数组
     */
	private List<M1905SeatLockResult> seat;

	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public List<M1905SeatLockResult> getSeat() {
		return seat;
	}
	public void setSeat(List<M1905SeatLockResult> seat) {
		this.seat = seat;
	}
}
