package com.zaldatro.ssc.dx.json.order;

import java.io.Serializable;

/**
 * Outer wrapper that nests the sale response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXSeatLockBuyResponse implements Serializable{
	private DXSeatLockBuyResponse res;

	public DXSeatLockBuyResponse getRes() {
		return res;
	}

	public void setRes(DXSeatLockBuyResponse res) {
		this.res = res;
	}
	
}
