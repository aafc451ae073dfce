/*
 * Holds one cinema of a channel as eight text fields with no validation or conversion; values are
 * stored by the setters and returned unchanged by the getters.
 */
package com.zaldatro.ssc.model;

/**
 * One cinema of a channel. Every value is kept as the text received.
 */
public class Cinema {
    /**
     * cinemaId and cinemaNumber are two separate identifiers; nothing here derives one from the
     * other.
     */
    private String cinemaId;
    private String cinemaNumber;
    private String cinemaName;
    private String createTime;
    /**
     * validPeriod and createTime are text, so any comparison with the current time needs the
     * caller to parse them.
     */
    private String validPeriod;
    private String tenantId;
    private String code;
    /**
     * password is an ordinary String field, set and returned like the others.
     */
    private String password;

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getCinemaNumber() {
        return cinemaNumber;
    }

    public void setCinemaNumber(String cinemaNumber) {
        this.cinemaNumber = cinemaNumber;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
