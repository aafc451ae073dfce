package com.zaldatro.ssc.dx.json.goods;

import java.io.Serializable;

/**
 * Outer wrapper that nests the goods purchase response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXGoodsTicketsResponse implements Serializable{
	private DXGoodsTicketsResponse res;

	public DXGoodsTicketsResponse getRes() {
		return res;
	}

	public void setRes(DXGoodsTicketsResponse res) {
		this.res = res;
	}
	
}
