package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the member card detail.
 */
public class DXMCDetailResultResponse extends DXResponse{
	private MCDetailResult data;

	public MCDetailResult getData() {
		return data;
	}

	public void setData(MCDetailResult data) {
		this.data = data;
	}
	
}
