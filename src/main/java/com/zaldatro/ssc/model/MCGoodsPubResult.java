/*
 * Extends SscModel with one MCGoodsPub price object as its result, which is null until set.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡商品查询结果
 *
 */
public class MCGoodsPubResult extends SscModel {

    private MCGoodsPub result;

    public MCGoodsPub getResult() {
        return result;
    }

    public void setResult(MCGoodsPub result) {
        this.result = result;
    }
}
