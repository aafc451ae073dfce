package com.zaldatro.ssc.dx.json.order;

import com.zaldatro.ssc.dx.json.DXResponse;
import com.zaldatro.ssc.dx.json.plans.DXCinemaPlan;

import java.util.List;

/**
 * Response whose data property carries the play info as plans; data stays null until set.
 */
public class DXPlayInfoResponse extends DXResponse{
	private List<DXCinemaPlan> data;

	public List<DXCinemaPlan> getData() {
		return data;
	}

	public void setData(List<DXCinemaPlan> data) {
		this.data = data;
	}
	
}
