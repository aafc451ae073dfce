package com.zaldatro.ssc.dx.json.mc;

/**
 * Result of an order refund, under the order property.
 */
public class MCRefundResult {

	private MCRefundOrder order;

	public MCRefundOrder getOrder() {
		return order;
	}

	public void setOrder(MCRefundOrder order) {
		this.order = order;
	}
	
}
