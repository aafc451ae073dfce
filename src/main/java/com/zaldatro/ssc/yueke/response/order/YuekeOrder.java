/*
 * Shared by the getOrderInfo and confirmGoodsOrder answers, so a ticket order and a goods order
 * both land in this same shape.
 */
package com.zaldatro.ssc.yueke.response.order;

/**
 * An order with its two pickup flags: confirmationId (取票号) and printId.
 */
public class YuekeOrder {

    private String orderId;

    /**
     * Kept as the raw text the answer carries. No set of allowed values is checked here.
     */
    private String orderStatus;

    private String confirmationId;

    /**
     * printId is read separately from confirmationId. The two are independent fields and may
     * differ.
     */
    private String printId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public void setConfirmationId(String confirmationId) {
        this.confirmationId = confirmationId;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

}
