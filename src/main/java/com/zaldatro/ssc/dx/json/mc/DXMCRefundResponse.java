package com.zaldatro.ssc.dx.json.mc;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the order refund result.
 */
public class DXMCRefundResponse extends DXResponse{
	private MCRefundResult data;

	public MCRefundResult getData() {
		return data;
	}

	public void setData(MCRefundResult data) {
		this.data = data;
	}
	
}
