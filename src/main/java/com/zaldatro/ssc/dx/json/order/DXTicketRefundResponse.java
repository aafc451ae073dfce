package com.zaldatro.ssc.dx.json.order;

import com.zaldatro.ssc.dx.json.DXResponse;

import java.util.List;

/**
 * Response whose data property carries the refunded seats; data stays null until set.
 */
public class DXTicketRefundResponse extends DXResponse{
	private List<DXTicketRefund> data;

	public List<DXTicketRefund> getData() {
		return data;
	}

	public void setData(List<DXTicketRefund> data) {
		this.data = data;
	}
	
}
