/*
 * Payload of a terminal registration answer, read by Jackson as the data of Oristar40Register when
 * terminalReg succeeds. The JSON keys match the getter names, so no annotations are needed.
 */
package com.zaldatro.ssc.oristar40.response.reg;

public class CineRegData {

    private String cinemaUid;
    private String tenantId;
    private String code;
    /**
     * Held as plain text and returned as is by getPassword; toString is not overridden, so
     * printing the object shows only the class name and hash.
     */
    private String password;
    /**
     * createTime and updateTime are strings, so ordering them needs parsing; nothing here checks
     * their format.
     */
    private String createTime;
    private String updateTime;

    public String getCinemaUid() {
        return cinemaUid;
    }

    public void setCinemaUid(String cinemaUid) {
        this.cinemaUid = cinemaUid;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
