package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the member card recharge response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXMCRechargeResultResponse implements Serializable{
	private DXMCRechargeResultResponse res;

	public DXMCRechargeResultResponse getRes() {
		return res;
	}

	public void setRes(DXMCRechargeResultResponse res) {
		this.res = res;
	}
	
}
