package com.zaldatro.ssc.dx.json.mc;

/**
 * Refund of one goods entry of an order. Number and amount are kept as strings.
 */
public class MCRefundGoodsItem {

	private String id;
	
	private String num;
	
	private String refundAmount;
	
	private String refundTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}
	
}
