package com.zaldatro.ssc.dx.json.halls;

import java.io.Serializable;

/**
 * Outer wrapper that nests the hall response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXCinemaHallsResponse implements Serializable{
	private DXCinemaHallsResponse res;

	public DXCinemaHallsResponse getRes() {
		return res;
	}

	public void setRes(DXCinemaHallsResponse res) {
		this.res = res;
	}
	
}
