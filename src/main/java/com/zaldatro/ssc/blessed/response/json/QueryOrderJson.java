/*
 * Response of the order query, adding a single order record to the inherited response fields
 * through a plain getter and setter.
 */
package com.zaldatro.ssc.blessed.response.json;

import com.zaldatro.ssc.blessed.response.BlessedResponse;
import com.zaldatro.ssc.blessed.response.data.BlessedOrder;

/** 
 * 订单查询返回
 */
public class QueryOrderJson extends BlessedResponse {
	private BlessedOrder order;

	public BlessedOrder getOrder() {
		return order;
	}

	public void setOrder(BlessedOrder order) {
		this.order = order;
	}
}
