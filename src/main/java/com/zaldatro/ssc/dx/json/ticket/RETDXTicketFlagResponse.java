/*
 * Serializable wrapper that holds one DXTicketFlagResponse under a res field, in the same shape as
 * the other RET wrapper classes.
 */
package com.zaldatro.ssc.dx.json.ticket;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RETDXTicketFlagResponse implements Serializable{
	
	private DXTicketFlagResponse res;

	public DXTicketFlagResponse getRes() {
		return res;
	}

	public void setRes(DXTicketFlagResponse res) {
		this.res = res;
	}
	
}
