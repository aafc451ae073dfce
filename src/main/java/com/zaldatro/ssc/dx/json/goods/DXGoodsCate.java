/*
 * Middle level of the goods tree: DXGoodsResponse holds a list of categories, and each category
 * holds its DXGoodsPackage entries.
 */
package com.zaldatro.ssc.dx.json.goods;

import java.util.List;

/**
 * One goods category. delFlag is "N" for a category in use.
 */
public class DXGoodsCate {

	private String cateId;
	
	private String cateName;
	
	private String delFlag;
	
	/**
	 * The setter stores the given list itself, not a copy, so later changes to that list show
	 * through getGoods; it is null until set.
	 */
	private List<DXGoodsPackage> goods;

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public List<DXGoodsPackage> getGoods() {
		return goods;
	}

	public void setGoods(List<DXGoodsPackage> goods) {
		this.goods = goods;
	}
	
}
