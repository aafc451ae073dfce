/*
 * Describes one seat of a session in the lock-ticket response. It holds the fixed seat number, the
 * per-session seat number, the hall row and column, a couple-seat group number and a status, all
 * as strings that are set and returned unchanged.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * LockTicket -- 排期座位信息
 */
public class M1905PlanSeatData implements M1905ResData {
	/*
     * 座位编号
     */
	private String seat_no;
    /*
     * 动态座位编号
     */
	private String session_seat_no;
    /*
     * 影院座位排列的行号
     */
	private String seat_row;
    /*
     * 影院座位排列的列号
     */
	private String seat_col;
    /*
     * 情侣座组号
     */
	private String group_no;
    /*
     * 座位状态
     */
	private String seat_status;
	
	/**
	 * seat_no and session_seat_no are independent fields with nothing linking one to the other, so
	 * code that matches seats must choose which of the two keys it compares.
	 */
	public String getSeat_no() {
		return seat_no;
	}
	public void setSeat_no(String seat_no) {
		this.seat_no = seat_no;
	}
	public String getSession_seat_no() {
		return session_seat_no;
	}
	public void setSession_seat_no(String session_seat_no) {
		this.session_seat_no = session_seat_no;
	}
	public String getSeat_row() {
		return seat_row;
	}
	public void setSeat_row(String seat_row) {
		this.seat_row = seat_row;
	}
	public String getSeat_col() {
		return seat_col;
	}
	public void setSeat_col(String seat_col) {
		this.seat_col = seat_col;
	}
	public String getGroup_no() {
		return group_no;
	}
	public void setGroup_no(String group_no) {
		this.group_no = group_no;
	}
	public String getSeat_status() {
		return seat_status;
	}
	public void setSeat_status(String seat_status) {
		this.seat_status = seat_status;
	}
}
