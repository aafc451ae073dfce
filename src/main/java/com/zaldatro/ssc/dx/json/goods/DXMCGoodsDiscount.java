/*
 * One entry of the list that DXMCGoodsDiscountResponse carries as data; all five fields are
 * strings kept with no checks.
 */
package com.zaldatro.ssc.dx.json.goods;

/**
 * Member card price of one goods entry. Prices are kept as strings, in yuan.
 */
public class DXMCGoodsDiscount {

	private String id;
	
	private String name;
	
	private String type;
	
	/**
	 * A yuan string such as "35.5" becomes "3550" cents through MoneyUtil.get_cent_from_yuan,
	 * which gives null for null and throws on text that is not a number.
	 */
	private String price;
	
	private String discountPrice;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(String discountPrice) {
		this.discountPrice = discountPrice;
	}
	
}
