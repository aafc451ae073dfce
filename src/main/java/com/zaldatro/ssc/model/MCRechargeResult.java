/*
 * Extends SscModel with one MCRecharge outcome as its result, which is null until set.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡充值结果
 *
 */
public class MCRechargeResult extends SscModel {

    private MCRecharge result;

    public MCRecharge getResult() {
        return result;
    }

    public void setResult(MCRecharge result) {
        this.result = result;
    }
}
