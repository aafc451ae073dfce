/*
 * Base status envelope for the result classes: code and msg start as "0" and "success", so an
 * object counts as successful until setCode stores another value.
 */
package com.zaldatro.ssc.model;

import java.io.Serializable;

public class SscModel implements Serializable {
    private String code = "0";
    private String msg = "success";
    private String rmCode;
    private String rmMsg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRmCode() {
        return rmCode;
    }

    public void setRmCode(String rmCode) {
        this.rmCode = rmCode;
    }

    public String getRmMsg() {
        return rmMsg;
    }

    public void setRmMsg(String rmMsg) {
        this.rmMsg = rmMsg;
    }

    /**
     * Success means code equals exactly "0"; "00" or " 0" is failure, and a null code throws
     * NullPointerException.
     */
    public boolean isSuccess() {
        if (code.equals("0")) {
            return true;
        }else{
            return false;
        }
    }
}
