package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the order refund response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXMCRefundResponse implements Serializable{
	private DXMCRefundResponse res;

	public DXMCRefundResponse getRes() {
		return res;
	}

	public void setRes(DXMCRefundResponse res) {
		this.res = res;
	}
	
}
