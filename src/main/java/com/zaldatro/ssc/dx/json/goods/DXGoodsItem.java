package com.zaldatro.ssc.dx.json.goods;

/**
 * One item inside a goods package.
 */
public class DXGoodsItem {

	private String id;
	
	private String name;
	
	private String unit;
	
	private String count;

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

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}
	
}
