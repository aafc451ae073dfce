package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the member card seat price.
 */
public class MCSeatPriceResultResponse extends DXResponse{
	private MCSeatPriceResult data;

	public MCSeatPriceResult getData() {
		return data;
	}

	public void setData(MCSeatPriceResult data) {
		this.data = data;
	}
	
}
