package com.zaldatro.ssc.dx.json.movie;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.io.Serializable;

/**
 * Outer wrapper that nests the movie info response under the res property.
 */
@SuppressWarnings("serial")
public class RETMCMovieInfoResultResponse implements Serializable{
	private DXResponse res;

	public DXResponse getRes() {
		return res;
	}

	public void setRes(DXResponse res) {
		this.res = res;
	}
	
}
