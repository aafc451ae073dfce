package com.zaldatro.ssc.dx.json.order;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.io.Serializable;

/**
 * Outer wrapper that nests the seat unlock response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXSeatUnLockResponse implements Serializable{
	private DXResponse res;

	public DXResponse getRes() {
		return res;
	}

	public void setRes(DXResponse res) {
		this.res = res;
	}
	
}
