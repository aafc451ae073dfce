/*
 * Carries a list of DXCinemaHallSeat entries as the data payload, on top of the fields that
 * DXResponse supplies.
 */
package com.zaldatro.ssc.dx.json.seats;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

public class DXCinemaHallSeatResponse extends DXResponse{
	private List<DXCinemaHallSeat> data;

	public List<DXCinemaHallSeat> getData() {
		return data;
	}

	public void setData(List<DXCinemaHallSeat> data) {
		this.data = data;
	}
	
}
