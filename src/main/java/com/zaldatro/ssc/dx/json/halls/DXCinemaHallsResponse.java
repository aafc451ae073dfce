package com.zaldatro.ssc.dx.json.halls;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

/**
 * Response whose data property carries the cinema's hall list; data stays null until set.
 */
public class DXCinemaHallsResponse extends DXResponse{
	private List<DXCinemaHall> data;

	public List<DXCinemaHall> getData() {
		return data;
	}

	public void setData(List<DXCinemaHall> data) {
		this.data = data;
	}
	
}
