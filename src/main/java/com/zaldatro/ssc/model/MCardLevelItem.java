/*
 * Carries the settings of one membership-card level as a plain bean with a getter and setter per
 * field and no logic of its own, so it holds exactly what a caller or mapper sets. Money amounts,
 * the discount and the yes/no settings are held as strings, and only the two purchase limits are
 * numeric.
 */
package com.zaldatro.ssc.model;

public class MCardLevelItem {
    private String levelId;
    private String levelName;
    /**
     * Kept as text, not a number; callers must parse it before any arithmetic, and a malformed
     * value fails only there.
     */
    private String initMoney; //初始充值金额
    private String type;  //会员卡类型 0：积分，1：积金
    /**
     * Stored apart from type; setting one never updates the other, so the two can disagree.
     */
    private String typeDesc;  // 类型描述
    private String allowRecharge;  //是否充值 0不充值 1充值
    private String ticketDiscount;  // 购票折扣
    /**
     * Boxed Integer, so an unset limit reads as null and auto-unboxing it into an int throws
     * NullPointerException; the same holds for showBuyLimit.
     */
    private Integer dayBuyLimit;  //单天购买张数限制
    private Integer showBuyLimit;  //单场购买张数限制
    private String lowestDepositMoney; //最低保留金额
    private String allowBuyTicketOnline;  //是否允许购买在线影片 1允许 0不允许

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getInitMoney() {
        return initMoney;
    }

    public void setInitMoney(String initMoney) {
        this.initMoney = initMoney;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getAllowRecharge() {
        return allowRecharge;
    }

    public void setAllowRecharge(String allowRecharge) {
        this.allowRecharge = allowRecharge;
    }

    public String getTicketDiscount() {
        return ticketDiscount;
    }

    public void setTicketDiscount(String ticketDiscount) {
        this.ticketDiscount = ticketDiscount;
    }

    public Integer getDayBuyLimit() {
        return dayBuyLimit;
    }

    public void setDayBuyLimit(Integer dayBuyLimit) {
        this.dayBuyLimit = dayBuyLimit;
    }

    public Integer getShowBuyLimit() {
        return showBuyLimit;
    }

    public void setShowBuyLimit(Integer showBuyLimit) {
        this.showBuyLimit = showBuyLimit;
    }

    public String getLowestDepositMoney() {
        return lowestDepositMoney;
    }

    public void setLowestDepositMoney(String lowestDepositMoney) {
        this.lowestDepositMoney = lowestDepositMoney;
    }

    public String getAllowBuyTicketOnline() {
        return allowBuyTicketOnline;
    }

    public void setAllowBuyTicketOnline(String allowBuyTicketOnline) {
        this.allowBuyTicketOnline = allowBuyTicketOnline;
    }
}
