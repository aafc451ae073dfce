package com.zaldatro.ssc.dx.json.order;

import java.io.Serializable;

/**
 * Outer wrapper that nests the refund response under the res property.
 */
@SuppressWarnings("serial")
public class RETDXTicketRefundResponse implements Serializable{
	private DXTicketRefundResponse res;

	public DXTicketRefundResponse getRes() {
		return res;
	}

	public void setRes(DXTicketRefundResponse res) {
		this.res = res;
	}
	
}
