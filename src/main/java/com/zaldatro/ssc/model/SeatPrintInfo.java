/*
 * Carries the print data of one seat: two ticket numbers, position, names, two prices, status, a
 * QR code string, seller and a printed value. Each field has a plain getter and setter. Nothing is
 * parsed or checked, so numeric and flag values stay as the strings that were set, and null is
 * stored as given.
 */
package com.zaldatro.ssc.model;

/**
 * Print details of one seat, held in AppPrintTicketResult. Prices are kept as text.
 */
public class SeatPrintInfo {
    private String ticketNo;
    /**
     * ticketNo and ticketNo2 are independent; nothing fills one from the other, so either may be
     * null alone.
     */
    private String ticketNo2;
    private String seatRow;
    private String seatCol;
    private String seatPieceName;
    private String cpnName;
    /**
     * payPrice and stPrice have no relation enforced here; a difference such as "40" minus "35"
     * giving 5 needs both parsed first.
     */
    private String payPrice;
    private String stPrice;
    private String ticketStatus;
    /**
     * The QR code is kept as a plain string; nothing here renders or checks it.
     */
    private String qrCode;
    private String seller;
    /**
     * printed is text rather than boolean, so any test of it must compare strings, and null
     * matches no set value.
     */
    private String printed;

    public String getTicketNo() {
        return ticketNo;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public String getTicketNo2() {
        return ticketNo2;
    }

    public void setTicketNo2(String ticketNo2) {
        this.ticketNo2 = ticketNo2;
    }

    public String getSeatRow() {
        return seatRow;
    }

    public void setSeatRow(String seatRow) {
        this.seatRow = seatRow;
    }

    public String getSeatCol() {
        return seatCol;
    }

    public void setSeatCol(String seatCol) {
        this.seatCol = seatCol;
    }

    public String getSeatPieceName() {
        return seatPieceName;
    }

    public void setSeatPieceName(String seatPieceName) {
        this.seatPieceName = seatPieceName;
    }

    public String getCpnName() {
        return cpnName;
    }

    public void setCpnName(String cpnName) {
        this.cpnName = cpnName;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public String getStPrice() {
        return stPrice;
    }

    public void setStPrice(String stPrice) {
        this.stPrice = stPrice;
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
