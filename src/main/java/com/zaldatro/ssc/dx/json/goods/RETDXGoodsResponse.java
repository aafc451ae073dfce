package com.zaldatro.ssc.dx.json.goods;

import java.io.Serializable;

/**
 * Outer wrapper that nests the goods response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXGoodsResponse implements Serializable{
	private DXGoodsResponse res;

	public DXGoodsResponse getRes() {
		return res;
	}

	public void setRes(DXGoodsResponse res) {
		this.res = res;
	}
	
}
