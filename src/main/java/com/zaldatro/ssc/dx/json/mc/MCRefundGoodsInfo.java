package com.zaldatro.ssc.dx.json.mc;

import java.util.List;

/**
 * The refunded goods of an order.
 */
public class MCRefundGoodsInfo {

	private List<MCRefundGoodsItem> goods;

	public List<MCRefundGoodsItem> getGoods() {
		return goods;
	}

	public void setGoods(List<MCRefundGoodsItem> goods) {
		this.goods = goods;
	}
	
}
