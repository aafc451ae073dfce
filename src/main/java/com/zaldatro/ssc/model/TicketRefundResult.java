/*
 * Adds two lists to the inherited status fields, one of seat refunds and one of goods refunds;
 * either may be null when not set.
 */
package com.zaldatro.ssc.model;

import java.util.List;

public class TicketRefundResult extends SscModel {
    private List<TicketRefund> result;

    private List<TicketGoodsRefund> goods_refunds;

    public List<TicketRefund> getResult() {
        return result;
    }

    public void setResult(List<TicketRefund> result) {
        this.result = result;
    }

    public List<TicketGoodsRefund> getGoods_refunds() {
        return goods_refunds;
    }

    public void setGoods_refunds(List<TicketGoodsRefund> goods_refunds) {
        this.goods_refunds = goods_refunds;
    }
}
