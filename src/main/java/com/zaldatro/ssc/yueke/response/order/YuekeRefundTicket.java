/*
 * Each entry of the refundOrder answer list. seatId ties a refund back to the seat that was given
 * up.
 */
package com.zaldatro.ssc.yueke.response.order;

/**
 * One refunded ticket. refundAmount is kept as received.
 */
public class YuekeRefundTicket {

    private String seatId;

    /**
     * refundId is the per-ticket refund reference and is separate from the seat id.
     */
    private String refundId;

    private String refundAmount;

    /**
     * Kept as unparsed text. Any date handling is up to the caller.
     */
    private String refundTime;

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

}
