/*
 * Describes one refunded goods line by id, count, money and time, all strings, with plain getters
 * and setters.
 */
package com.zaldatro.ssc.model;

/**
 * One refunded goods line. The amount and time stay as the raw strings received.
 */
public class TicketGoodsRefund {
    private String id;
    private String num;
    /**
     * Not parsed here, so summing several lines means parsing each, e.g. "3.50" and "1.50" give
     * 5.00; a non-numeric value fails at that parse, not when it is set.
     */
    private String refundMoney;
    private String refundTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
