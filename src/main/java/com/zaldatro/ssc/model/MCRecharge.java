/*
 * Reports the outcome of a member card recharge as one primitive boolean.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡充值
 *
 */
public class MCRecharge {

    /**
     * As a primitive it defaults to false when never set, so an unset result cannot be told apart
     * from an explicit false.
     */
    private boolean rechargeSuccess;//充值是否成功 true:成功 false:充值提交

    public boolean isRechargeSuccess() {
        return rechargeSuccess;
    }

    public void setRechargeSuccess(boolean rechargeSuccess) {
        this.rechargeSuccess = rechargeSuccess;
    }
}
