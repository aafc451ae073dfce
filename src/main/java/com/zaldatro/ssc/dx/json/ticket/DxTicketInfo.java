/*
 * Wraps one DxTicketInfoRes under a res field on top of AbstractDXObject, with an explicit
 * serialVersionUID pinned for its serialized form.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

public class DxTicketInfo extends AbstractDXObject {

	private static final long serialVersionUID = -4071480488259980940L;
	
	private DxTicketInfoRes res;

	public DxTicketInfoRes getRes() {
		return res;
	}

	public void setRes(DxTicketInfoRes res) {
		this.res = res;
	}
	
}
