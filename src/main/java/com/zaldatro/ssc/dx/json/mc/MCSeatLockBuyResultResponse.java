package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the member card sale result.
 */
public class MCSeatLockBuyResultResponse extends DXResponse{
	private MCSeatLockBuyResult data;

	public MCSeatLockBuyResult getData() {
		return data;
	}

	public void setData(MCSeatLockBuyResult data) {
		this.data = data;
	}
	
}
