/*
 * Serializable wrapper that holds one DXCinemaHallSeatResponse under a res field, so the seat list
 * sits one level down.
 */
package com.zaldatro.ssc.dx.json.seats;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RETDXCinemaHallSeatResponse implements Serializable{
	private DXCinemaHallSeatResponse res;

	public DXCinemaHallSeatResponse getRes() {
		return res;
	}

	public void setRes(DXCinemaHallSeatResponse res) {
		this.res = res;
	}
	
}
