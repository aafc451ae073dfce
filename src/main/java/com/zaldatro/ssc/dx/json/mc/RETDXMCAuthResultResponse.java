package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the member card check response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXMCAuthResultResponse implements Serializable{
	private DXMCAuthResultResponse res;

	public DXMCAuthResultResponse getRes() {
		return res;
	}

	public void setRes(DXMCAuthResultResponse res) {
		this.res = res;
	}
	
}
