/*
 * Describes the refund of one seat: the seat, money, code and time are all strings stored as set,
 * with no parsing or checks, so amount and time formats are whatever the source supplied.
 */
package com.zaldatro.ssc.model;

public class TicketRefund {
    private String seatId;
    private String refundMoney;
    private String refundCode;
    private String refundTime;

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }
}
