/*
 * Wraps a list of member card goods price items. It does not extend SscModel and serves as the
 * payload of MCGoodsPriceResult.
 */
package com.zaldatro.ssc.model;

import java.util.List;

public class MCGoodsPrice {

	private List<MCGoodsPriceItem> result;

	public List<MCGoodsPriceItem> getResult() {
		return result;
	}

	public void setResult(List<MCGoodsPriceItem> result) {
		this.result = result;
	}
}
