package com.zaldatro.ssc.dx.json.order;

import com.zaldatro.ssc.dx.json.DXResponse;

/**
 * Response whose data property holds the seat lock result, not a list.
 */
public class DXSeatLockResponse extends DXResponse{
	private DXSeatLock data;

	public DXSeatLock getData() {
		return data;
	}

	public void setData(DXSeatLock data) {
		this.data = data;
	}
	
}
