/*
 * Bean of nine string fields and one list of DXGoodsItem, filled only through its setters with no
 * parsing or checks, so each value stays exactly as set and null until then. It is reached from
 * DXGoodsResponse.data through each category's goods list.
 */
package com.zaldatro.ssc.dx.json.goods;

import java.util.List;

/**
 * One goods entry of a category, with the items of a package. Prices are kept as strings.
 */
public class DXGoodsPackage {

	private String id;
	
	private String name;
	
	private String type;
	
	private String unit;
	
	/**
	 * Held as text, so any count taken from it needs its own parse.
	 */
	private String inventory;
	
	/**
	 * Both prices are strings; DataUtils.perf_to_str shortens one such as "80.00" to "80", and
	 * text that is not a number comes back unchanged.
	 */
	private String counterPrice;
	
	private String onlinePrice;
	
	private String cardDiscountType;
	
	private String updateTime;
	
	/**
	 * Stored as given, so a null list and an empty one stay distinct.
	 */
	private List<DXGoodsItem> packageDetail;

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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getInventory() {
		return inventory;
	}

	public void setInventory(String inventory) {
		this.inventory = inventory;
	}

	public String getCounterPrice() {
		return counterPrice;
	}

	public void setCounterPrice(String counterPrice) {
		this.counterPrice = counterPrice;
	}

	public String getOnlinePrice() {
		return onlinePrice;
	}

	public void setOnlinePrice(String onlinePrice) {
		this.onlinePrice = onlinePrice;
	}

	public String getCardDiscountType() {
		return cardDiscountType;
	}

	public void setCardDiscountType(String cardDiscountType) {
		this.cardDiscountType = cardDiscountType;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public List<DXGoodsItem> getPackageDetail() {
		return packageDetail;
	}

	public void setPackageDetail(List<DXGoodsItem> packageDetail) {
		this.packageDetail = packageDetail;
	}
	
}
