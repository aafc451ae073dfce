/*
 * Holds four connection settings as strings (a type, an endpoint address, a number and a code)
 * through plain accessors with no checks. Unlike the result classes, it does not extend SscModel
 * and is not Serializable.
 */
package com.zaldatro.ssc.model;

public class SscAuthModel {

    private String tsType;
    private String authUrl;
    private String authNum;
    private String authCode;

    public String getTsType() {
        return tsType;
    }

    public void setTsType(String tsType) {
        this.tsType = tsType;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public String getAuthNum() {
        return authNum;
    }

    public void setAuthNum(String authNum) {
        this.authNum = authNum;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
