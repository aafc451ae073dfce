/*
 * Holds the data part of a coupon query reply as plain getter and setter properties: the
 * deductible balance, the saved money, the ticket count with codes, barcode lists per seat, the
 * lackedEcode entries and the returned coupon list. The money and count values are strings and are
 * kept as given, so callers convert them before doing arithmetic.
 */
package com.zaldatro.ssc.dx.response.data;

import com.zaldatro.ssc.dx.response.DXResData;

import java.util.List;

/**
 * 对应 dx 查询用户优惠券接口响应内部的 data 数据
 */
public class CheckCouponResData implements DXResData {

	// 电子券可抵扣总金额
	private String balance;

	private String savedMoney;
	
	private String ticketNumWithEcode;
	
	/**
	 * A list of lists of strings: each inner list is a separate group of barcode strings.
	 */
	private List<List<String>> seatMapBarcodes;

	private List<CheckCouponLackedEcode> lackedEcode;

	// 底层返回的优惠券列表
	private List<CheckCouponEcode> eCodes;
	
	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getSavedMoney() {
		return savedMoney;
	}

	public void setSavedMoney(String savedMoney) {
		this.savedMoney = savedMoney;
	}

	public String getTicketNumWithEcode() {
		return ticketNumWithEcode;
	}

	public void setTicketNumWithEcode(String ticketNumWithEcode) {
		this.ticketNumWithEcode = ticketNumWithEcode;
	}

	public List<List<String>> getSeatMapBarcodes() {
		return seatMapBarcodes;
	}

	public void setSeatMapBarcodes(List<List<String>> seatMapBarcodes) {
		this.seatMapBarcodes = seatMapBarcodes;
	}

	public List<CheckCouponLackedEcode> getLackedEcode() {
		return lackedEcode;
	}

	public void setLackedEcode(List<CheckCouponLackedEcode> lackedEcode) {
		this.lackedEcode = lackedEcode;
	}

	/**
	 * The JavaBean property name derived from geteCodes and seteCodes is eCodes, which matches the
	 * field name.
	 */
	public List<CheckCouponEcode> geteCodes() {
		return eCodes;
	}

	public void seteCodes(List<CheckCouponEcode> eCodes) {
		this.eCodes = eCodes;
	}

	
}
