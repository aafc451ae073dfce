/*
 * Wraps one DxTicketPrintRes under a res field on top of AbstractDXObject, with an explicit
 * serialVersionUID pinned for its serialized form.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

public class DxTicketPrint extends AbstractDXObject {

	private static final long serialVersionUID = 903229289482055647L;
	
	private DxTicketPrintRes res;

	public DxTicketPrintRes getRes() {
		return res;
	}

	public void setRes(DxTicketPrintRes res) {
		this.res = res;
	}
	
}
