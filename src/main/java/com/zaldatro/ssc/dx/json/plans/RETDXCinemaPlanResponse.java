/*
 * Serializable wrapper that holds one DXCinemaPlanResponse under a res field, so the plan list
 * sits one level down.
 */
package com.zaldatro.ssc.dx.json.plans;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RETDXCinemaPlanResponse implements Serializable{
	private DXCinemaPlanResponse res;

	public DXCinemaPlanResponse getRes() {
		return res;
	}

	public void setRes(DXCinemaPlanResponse res) {
		this.res = res;
	}
	
}
