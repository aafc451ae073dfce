/*
 * Response of the seat query, which may carry a seat list or a single seat; getSeats folds the two
 * into one list.
 */
package com.zaldatro.ssc.blessed.response.json;

import com.zaldatro.ssc.blessed.response.BlessedResponse;
import com.zaldatro.ssc.blessed.response.data.BlessedSeatDate;

import java.util.ArrayList;
import java.util.List;

/** 
 * 座位查询接口返回
 */
public class QuerySeatsJson extends BlessedResponse {
	private List<BlessedSeatDate> seats;
	private BlessedSeatDate seat;

	public List<BlessedSeatDate> getSeats() {
		// A null or empty list is replaced and kept by a new list holding seat when it is set,
		// else left empty, so this never returns null.
		if(this.seats == null || this.seats.size()==0){
			this.seats = new ArrayList<BlessedSeatDate>();
			if(this.seat!=null){
				this.seats.add(this.seat);
			}
		}
		return seats;
	}

	public void setSeats(List<BlessedSeatDate> seats) {
		this.seats = seats;
	}

	public BlessedSeatDate getSeat() {
		return seat;
	}

	public void setSeat(BlessedSeatDate seat) {
		this.seat = seat;
	}
}
