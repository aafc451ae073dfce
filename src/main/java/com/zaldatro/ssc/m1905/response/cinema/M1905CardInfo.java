/*
 * Holds the member card details returned by a member query as plain string fields, each with a
 * getter and a setter. It implements the M1905ResData marker, so it can be passed wherever that
 * type is expected. No field is checked or converted: the balance, card level and expiry date are
 * kept exactly as the setter received them.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * QueryMember -- 会员卡信息
 */
public class M1905CardInfo implements M1905ResData {
    /*
     * 会员类型编号
     */
	private String card_type_id;
    /*
     * 会员类型名称
     */
	private String card_type;
    /*
     * 会员卡等级编号
     */
	private String card_level_id;
    /*
     * 会员卡等级名称
     */
	private String card_level;
    /*
     * 余额
     */
	private String balance;
    /*
     * 名称
     */
	private String username;
    /*
     * 卡有效期
     */
	private String expire_date;
	
	public String getCard_type_id() {
		return card_type_id;
	}
	public void setCard_type_id(String card_type_id) {
		this.card_type_id = card_type_id;
	}
	public String getCard_type() {
		return card_type;
	}
	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}
	public String getCard_level_id() {
		return card_level_id;
	}
	public void setCard_level_id(String card_level_id) {
		this.card_level_id = card_level_id;
	}
	public String getCard_level() {
		return card_level;
	}
	public void setCard_level(String card_level) {
		this.card_level = card_level;
	}
	/**
	 * The balance is a String, so callers must parse it before any arithmetic; it is null until
	 * setBalance is called.
	 */
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getExpire_date() {
		return expire_date;
	}
	public void setExpire_date(String expire_date) {
		this.expire_date = expire_date;
	}
}
