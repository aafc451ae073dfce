package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the member card recharge result.
 */
public class DXMCRechargeResultResponse extends DXResponse{
	private MCRechargeResult data;

	public MCRechargeResult getData() {
		return data;
	}

	public void setData(MCRechargeResult data) {
		this.data = data;
	}
	
}
