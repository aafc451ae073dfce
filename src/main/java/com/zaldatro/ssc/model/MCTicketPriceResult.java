/*
 * Extends SscModel with one MCTicketPrice totals object as its result, which is null until set.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡电影票信息查询结果
 * 
 */
public class MCTicketPriceResult extends SscModel {

    private MCTicketPrice result;

    public MCTicketPrice getResult() {
        return result;
    }

    public void setResult(MCTicketPrice result) {
        this.result = result;
    }
}
