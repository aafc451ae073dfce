/*
 * Extends SscModel with a list of goods categories, stored and returned as the same list
 * reference.
 */
package com.zaldatro.ssc.model;

import java.util.List;

public class CinemaGoodsResult extends SscModel {
    private List<GoodsCat> goods;

	public List<GoodsCat> getGoods() {
		return goods;
	}

	public void setGoods(List<GoodsCat> goods) {
		this.goods = goods;
	}
}
