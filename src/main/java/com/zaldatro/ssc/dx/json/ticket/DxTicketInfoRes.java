/*
 * Wraps one ticket info answer: status, error code and message, and the DxTicketInfoData payload.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

/**
 * The res part of a ticket info answer. status is numeric: 1 on success, 0 on failure.
 */
public class DxTicketInfoRes extends AbstractDXObject {

	private static final long serialVersionUID = 3371217280283755158L;
	
	/**
	 * A primitive int, so a new instance reads 0, the failure value, until status is set. Unlike
	 * the string status of DXResponseData, it can never be null.
	 */
	private int status;
	
	private String errorCode;
	
	private String errorMessage;
	
	private DxTicketInfoData data;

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

	public DxTicketInfoData getData() {
		return data;
	}

	public void setData(DxTicketInfoData data) {
		this.data = data;
	}
	
}
