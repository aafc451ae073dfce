package com.zaldatro.ssc.dx.json.order;

import java.io.Serializable;

/**
 * Outer wrapper that nests the seat state response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXPlanSeatResponse implements Serializable{
	private DXPlanSeatResponse res;

	public DXPlanSeatResponse getRes() {
		return res;
	}

	public void setRes(DXPlanSeatResponse res) {
		this.res = res;
	}
	
}
