/*
 * Carries a list of DXCinemaPlan entries as the data payload, on top of the fields that DXResponse
 * supplies.
 */
package com.zaldatro.ssc.dx.json.plans;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

public class DXCinemaPlanResponse extends DXResponse{
	private List<DXCinemaPlan> data;

	public List<DXCinemaPlan> getData() {
		return data;
	}

	public void setData(List<DXCinemaPlan> data) {
		this.data = data;
	}
	
}
