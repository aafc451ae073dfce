/*
 * Extends SscModel with one member card detail object as its result.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡详情结果
 * 
 */
public class MCDResult extends SscModel {

	private MCDetail result;

	public MCDetail getResult() {
		return result;
	}

	public void setResult(MCDetail result) {
		this.result = result;
	}
}
