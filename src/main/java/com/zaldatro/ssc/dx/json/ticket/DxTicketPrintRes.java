/*
 * Wraps one ticket print answer: status, error code and message, and a DxTicketPrintData payload.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

/**
 * The res part of a ticket print answer. status is numeric: 1 on success, 0 on failure.
 */
public class DxTicketPrintRes extends AbstractDXObject {

	private static final long serialVersionUID = -1747902221967230067L;
	
	/**
	 * A primitive int, so a new instance reads 0, the failure value, until set, and there is no
	 * null status. This class matches DxTicketInfoRes field for field except for the data type.
	 */
	private int status;
	
	private String errorCode;
	
	private String errorMessage;
	
	private DxTicketPrintData data;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public DxTicketPrintData getData() {
		return data;
	}

	public void setData(DxTicketPrintData data) {
		this.data = data;
	}
	
}
