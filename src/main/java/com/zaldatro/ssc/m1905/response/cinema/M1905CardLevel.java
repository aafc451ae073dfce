/*
 * Holds one card level as text; discount_rate stays a String, so a caller must parse it before any
 * arithmetic.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * 会员卡等级
 */
public class M1905CardLevel implements M1905ResData {
	/*
	 * 会员等级编号
	 */
	private String level_id;
	/*
	 * 会员等级名称
	 */
	private String level_name;
	/*
	 * 折扣率
	 */
	private String discount_rate;

	public String getLevel_id() {
		return level_id;
	}
	public void setLevel_id(String level_id) {
		this.level_id = level_id;
	}
	public String getLevel_name() {
		return level_name;
	}
	public void setLevel_name(String level_name) {
		this.level_name = level_name;
	}
	public String getDiscount_rate() {
		return discount_rate;
	}
	/**
	 * No range or number check is made, so a null or non-numeric rate is stored as given.
	 */
	public void setDiscount_rate(String discount_rate) {
		this.discount_rate = discount_rate;
	}
}
