package com.zaldatro.ssc.dx.json.order;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the sale result, not a list.
 */
public class DXSeatLockBuyResponse extends DXResponse{
	private DXSeatLockBuy data;

	public DXSeatLockBuy getData() {
		return data;
	}

	public void setData(DXSeatLockBuy data) {
		this.data = data;
	}
	
}
