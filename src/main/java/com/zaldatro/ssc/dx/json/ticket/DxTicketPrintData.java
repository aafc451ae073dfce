/*
 * Holds two counts, printCount and successNum, as strings that are stored exactly as they are set,
 * so callers must parse them before comparing or adding them.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

public class DxTicketPrintData extends AbstractDXObject {

	private static final long serialVersionUID = 7528099243142685877L;
	
	private String printCount;
	
	private String successNum;

	public String getPrintCount() {
		return printCount;
	}

	public void setPrintCount(String printCount) {
		this.printCount = printCount;
	}

	public String getSuccessNum() {
		return successNum;
	}

	public void setSuccessNum(String successNum) {
		this.successNum = successNum;
	}
	
}
