package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the card levels.
 */
public class MCLevelResultResponse extends DXResponse{
	private MCLevelResult data;

	public MCLevelResult getData() {
		return data;
	}

	public void setData(MCLevelResult data) {
		this.data = data;
	}
	
}
