package com.zaldatro.ssc.dx.json;

/**
 * Common part of a response: status is "1" on success and "0" on failure, with the
 * error code and message set on failure. Subclasses add the data property.
 */
public class DXResponse {

	private String status;
	
	private String errorCode;
	
	private String errorMessage;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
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
	
}
