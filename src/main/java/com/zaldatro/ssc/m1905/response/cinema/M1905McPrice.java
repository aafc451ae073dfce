/*
 * Carries one member card price for a product as an unparsed string, tagged with the M1905ResData
 * marker.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * ProductsList -- 会员卡价格
 */
public class M1905McPrice implements M1905ResData {
	/*
     * 商品的会员卡价格
     */
	private String member_price;

	public String getMember_price() {
		return member_price;
	}
	public void setMember_price(String member_price) {
		this.member_price = member_price;
	}
}
