package com.zaldatro.ssc.dx.json.order;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

/**
 * Response whose data property carries the seat states of a play; data stays null until set.
 */
public class DXPlanSeatResponse extends DXResponse{
	private List<DXPlanSeat> data;

	public List<DXPlanSeat> getData() {
		return data;
	}

	public void setData(List<DXPlanSeat> data) {
		this.data = data;
	}
	
}
