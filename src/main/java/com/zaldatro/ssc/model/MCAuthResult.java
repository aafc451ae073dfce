/*
 * Extends SscModel with a single member authentication result, which is null until setResult is
 * called.
 */
package com.zaldatro.ssc.model;

/**
 * 会员验证结果
 *
 */
public class MCAuthResult extends SscModel {

    private MCAuth result;

    public MCAuth getResult() {
	return result;
    }

    public void setResult(MCAuth result) {
	this.result = result;
    }

}
