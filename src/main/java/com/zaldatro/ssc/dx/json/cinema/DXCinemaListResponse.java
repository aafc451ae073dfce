package com.zaldatro.ssc.dx.json.cinema;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

/**
 * Response whose data property carries the cinema list; data stays null until set.
 */
public class DXCinemaListResponse extends DXResponse{
	private List<DXCinema> data;

	public List<DXCinema> getData() {
		return data;
	}

	public void setData(List<DXCinema> data) {
		this.data = data;
	}
	
}
