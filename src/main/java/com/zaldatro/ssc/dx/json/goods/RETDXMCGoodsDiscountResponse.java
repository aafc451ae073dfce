package com.zaldatro.ssc.dx.json.goods;

import java.io.Serializable;

/**
 * Outer wrapper that nests the member card goods price response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXMCGoodsDiscountResponse implements Serializable{
	private DXMCGoodsDiscountResponse res;

	public DXMCGoodsDiscountResponse getRes() {
		return res;
	}

	public void setRes(DXMCGoodsDiscountResponse res) {
		this.res = res;
	}
	
}
