package com.zaldatro.ssc.dx.json.order;

import java.io.Serializable;

/**
 * Outer wrapper that nests the play info response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXPlayInfoResponse implements Serializable{
	private DXPlayInfoResponse res;

	public DXPlayInfoResponse getRes() {
		return res;
	}

	public void setRes(DXPlayInfoResponse res) {
		this.res = res;
	}
	
}
