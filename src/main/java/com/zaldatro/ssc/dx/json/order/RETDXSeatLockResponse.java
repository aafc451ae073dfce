package com.zaldatro.ssc.dx.json.order;

import java.io.Serializable;

/**
 * Outer wrapper that nests the seat lock response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXSeatLockResponse implements Serializable{
	private DXSeatLockResponse res;

	public DXSeatLockResponse getRes() {
		return res;
	}

	public void setRes(DXSeatLockResponse res) {
		this.res = res;
	}
	
}
