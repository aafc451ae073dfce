package com.zaldatro.ssc.dx.json.mc;

/**
 * One member card level. The two purchase limits are boxed and may be null.
 */
public class MCLevelItem {

	private String levelId;
	
	private String levelName;
	
	private String initMoney;
	
	private String type;
	
	private String typeDesc;
	
	private String allowRecharge;
	
	private String ticketDiscount;
	
	private Integer dayBuyLimit;
	
	private Integer showBuyLimit;
	
	private String lowestDepositMoney;
	
	private String allowBuyTicketOnline;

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
