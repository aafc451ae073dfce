/*
 * Carries the print data of one ticket in the getTicketInfo answer: seat position, money, status,
 * QR content, seller and the printed flag.
 */
package com.zaldatro.ssc.yueke.response.ticket;

/**
 * One ticket to print. printed is the ticket's own printed flag.
 */
public class YuekeTicket {

    private String rowNum;

    private String columnNum;

    /**
     * price and handleFee are separate text fields. Any total is left to the caller to add up.
     */
    private String price;

    private String handleFee;

    private String ticketStatus;

    /**
     * Holds the QR content as text, used as given for printing.
     */
    private String qrCode;

    private String seller;

    /**
     * A per-ticket flag. It may differ between tickets of the same order.
     */
    private String printed;

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getColumnNum() {
        return columnNum;
    }

    public void setColumnNum(String columnNum) {
        this.columnNum = columnNum;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHandleFee() {
        return handleFee;
    }

    public void setHandleFee(String handleFee) {
        this.handleFee = handleFee;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getPrinted() {
        return printed;
    }

    public void setPrinted(String printed) {
        this.printed = printed;
    }

}
