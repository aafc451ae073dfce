/*
 * Extends DXResponse with a single DXTicketFlag as its data payload rather than a list.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.DXResponse;

public class DXTicketFlagResponse extends DXResponse{
	
	private DXTicketFlag data;

	public DXTicketFlag getData() {
		return data;
	}

	public void setData(DXTicketFlag data) {
		this.data = data;
	}

}
