/*
 * Carries one cinema as four text fields that are stored and returned unchanged, with no
 * validation.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * 影院信息
 */
public class M1905CinemaData implements M1905ResData {
	/*
	 * 影院编号
	 */
	private String cinema_no;
	/*
	 * 影院编码
	 */
	private String cinema_code;
	/*
	 * 影院名称
	 */
	private String cinema_name;
	/*
	 * 创建时间
	 */
	private String create_date;

	/**
	 * cinema_no and cinema_code are separate values, and nothing here ties one to the other.
	 */
	public String getCinema_no() {
		return cinema_no;
	}
	public void setCinema_no(String cinema_no) {
		this.cinema_no = cinema_no;
	}
	public String getCinema_code() {
		return cinema_code;
	}
	public void setCinema_code(String cinema_code) {
		this.cinema_code = cinema_code;
	}
	public String getCinema_name() {
		return cinema_name;
	}
	public void setCinema_name(String cinema_name) {
		this.cinema_name = cinema_name;
	}
	public String getCreate_date() {
		return create_date;
	}
	/**
	 * The date is kept verbatim; no format is parsed or checked.
	 */
	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}
}
