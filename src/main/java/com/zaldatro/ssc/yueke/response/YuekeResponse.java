package com.zaldatro.ssc.yueke.response;

/**
 * Inner part of every answer: status is "1" on success and "0" on failure, with errorCode
 * and errorMessage set on failure. data is the call's payload and may be absent on failure.
 */
public class YuekeResponse<T> {

    private String status;

    private String errorCode;

    private String errorMessage;

    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
