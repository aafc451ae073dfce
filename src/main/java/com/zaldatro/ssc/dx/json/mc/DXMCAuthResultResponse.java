package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the member card check result.
 */
public class DXMCAuthResultResponse extends DXResponse{
	private MCAuthResult data;

	public MCAuthResult getData() {
		return data;
	}

	public void setData(MCAuthResult data) {
		this.data = data;
	}
	
}
