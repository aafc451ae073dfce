package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the member card detail response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXMCDetailResultResponse implements Serializable{
	private DXMCDetailResultResponse res;

	public DXMCDetailResultResponse getRes() {
		return res;
	}

	public void setRes(DXMCDetailResultResponse res) {
		this.res = res;
	}
	
}
