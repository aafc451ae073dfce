/*
 * Holds the full detail of a member card: owning cinema numbers, holder, balance and points,
 * discounts, price limits, purchase and recharge permissions, card level, type and status, mobile
 * number and a list of price items. It does not extend SscModel; MCDResult carries it as its
 * payload. Almost every value, including flags and counts, is a String kept exactly as set, so
 * callers parse and compare values themselves. Only purchaseDiscountNum is a boxed Integer.
 */
package com.zaldatro.ssc.model;

import com.zaldatro.ssc.dx.json.mc.MCDetailPriceItem;

import java.util.List;

public class MCDetail {

	/**
	 * cinemaNum and callerId are set separately, and callerId, the cinema where the card was
	 * opened, is not forced to equal cinemaNum.
	 */
	private String cinemaNum;
	private String callerId; // 开卡的影院
	private String cardNumber;
	private String username;
	/**
	 * balance and lowestPrice hold amounts as strings. Compare them numerically after parsing,
	 * because string comparison puts "10" before "9".
	 */
	private String balance; // 会员的余额
	private String availableJifen; // 可用积分
	private String period;
	/**
	 * discount and goodsDiscount are stored independently; neither is derived from the other here.
	 */
	private String discount;
	private String goodsDiscount ;
	private String cardLevel;
	/**
	 * This is the only boxed Integer in the class, so a missing value is null, and unboxing it
	 * throws a NullPointerException.
	 */
	private Integer purchaseDiscountNum;
	private String basePrice;
	private String minAddMoney;
	private String lowestPrice; // 最低付款金额
	/**
	 * canRecharge, canBuyWithOnlinePay and canUse are strings, not booleans, so a test must
	 * compare the exact text that was set; nothing here normalises case or whitespace.
	 */
	private String canRecharge; // 是否可以充值
	private String canBuyWithOnlinePay; // 是否允许在线支付
	/**
	 * maxBuyNum, canBuyNum and globalCanBuyNum are counts kept as strings, and none is capped by
	 * another in this class.
	 */
	private String maxBuyNum; // 一次允许购买的最大单数
	private String canUse; // 是否可用
	private String canBuyNum;
	private String globalCanBuyNum;
	/** 1:销卡; 0:不销卡 */
	private String overLimitForbidBuy;
	/**
	 * cardLevelId, cardTypeId and the name fields cardLevel and cardType are set separately, so
	 * nothing keeps an id in step with its name.
	 */
	private String cardLevelId;
	private String cardTypeId;
	private String cardType;
	private String cardStatus;
	/**
	 * Held as text, so a leading zero or plus sign in the number is kept.
	 */
	private String mobile; // 会员卡对应的手机号
	/**
	 * The price item list is stored and returned as the same reference, and it is null until
	 * setPriceinfo is called.
	 */
	private List<MCDetailPriceItem> priceinfo;

	public String getCinemaNum() {
		return cinemaNum;
	}

	public void setCinemaNum(String cinemaNum) {
		this.cinemaNum = cinemaNum;
	}

	public String getCallerId() {
		return callerId;
	}

	public void setCallerId(String callerId) {
		this.callerId = callerId;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getAvailableJifen() {
		return availableJifen;
	}

	public void setAvailableJifen(String availableJifen) {
		this.availableJifen = availableJifen;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getCardLevel() {
		return cardLevel;
	}

	public void setCardLevel(String cardLevel) {
		this.cardLevel = cardLevel;
	}

	public String getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(String basePrice) {
		this.basePrice = basePrice;
	}

	public String getMinAddMoney() {
		return minAddMoney;
	}

	public void setMinAddMoney(String minAddMoney) {
		this.minAddMoney = minAddMoney;
	}

	public String getLowestPrice() {
		return lowestPrice;
	}

	public void setLowestPrice(String lowestPrice) {
		this.lowestPrice = lowestPrice;
	}

	public String getCanRecharge() {
		return canRecharge;
	}

	public void setCanRecharge(String canRecharge) {
		this.canRecharge = canRecharge;
	}

	public String getMaxBuyNum() {
		return maxBuyNum;
	}

	public void setMaxBuyNum(String maxBuyNum) {
		this.maxBuyNum = maxBuyNum;
	}

	public String getCanUse() {
		return canUse;
	}

	public void setCanUse(String canUse) {
		this.canUse = canUse;
	}

	public List<MCDetailPriceItem> getPriceinfo() {
		return priceinfo;
	}

	public void setPriceinfo(List<MCDetailPriceItem> priceinfo) {
		this.priceinfo = priceinfo;
	}

	public String getCanBuyNum() {
		return canBuyNum;
	}

	public void setCanBuyNum(String canBuyNum) {
		this.canBuyNum = canBuyNum;
	}

	public String getOverLimitForbidBuy() {
		return overLimitForbidBuy;
	}

	public void setOverLimitForbidBuy(String overLimitForbidBuy) {
		this.overLimitForbidBuy = overLimitForbidBuy;
	}

	public String getCardLevelId() {
		return cardLevelId;
	}

	public void setCardLevelId(String cardLevelId) {
		this.cardLevelId = cardLevelId;
	}

	public String getCardTypeId() {
		return cardTypeId;
	}

	public void setCardTypeId(String cardTypeId) {
		this.cardTypeId = cardTypeId;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardStatus() {
		return cardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
	}

	public String getCanBuyWithOnlinePay() {
		return canBuyWithOnlinePay;
	}

	public void setCanBuyWithOnlinePay(String canBuyWithOnlinePay) {
		this.canBuyWithOnlinePay = canBuyWithOnlinePay;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Integer getPurchaseDiscountNum() {
		return purchaseDiscountNum;
	}

	public void setPurchaseDiscountNum(Integer purchaseDiscountNum) {
		this.purchaseDiscountNum = purchaseDiscountNum;
	}

	public String getGlobalCanBuyNum() {
		return globalCanBuyNum;
	}

	public void setGlobalCanBuyNum(String globalCanBuyNum) {
		this.globalCanBuyNum = globalCanBuyNum;
	}

	public String getGoodsDiscount() {
		return goodsDiscount;
	}

	public void setGoodsDiscount(String goodsDiscount) {
		this.goodsDiscount = goodsDiscount;
	}
}
