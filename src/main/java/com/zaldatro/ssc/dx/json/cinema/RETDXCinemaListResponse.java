package com.zaldatro.ssc.dx.json.cinema;

import java.io.Serializable;

/**
 * Outer wrapper that nests the cinema list response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXCinemaListResponse implements Serializable{
	private DXCinemaListResponse res;

	public DXCinemaListResponse getRes() {
		return res;
	}

	public void setRes(DXCinemaListResponse res) {
		this.res = res;
	}
	
}
