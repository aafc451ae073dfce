/*
 * Extends SscModel with an MCGoodsPrice payload, so the item list sits two levels down, as
 * getResult().getResult().
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡商品查询结果
 *
 */
public class MCGoodsPriceResult extends SscModel {

    private MCGoodsPrice result;

    public MCGoodsPrice getResult() {
        return result;
    }

    public void setResult(MCGoodsPrice result) {
        this.result = result;
    }
}
