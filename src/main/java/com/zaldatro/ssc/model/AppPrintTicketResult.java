/*
 * Carries ticket print information for an order as plain text fields, plus a list of SeatPrintInfo
 * with one entry per seat. Each value is stored and returned unchanged, and nothing here validates
 * or converts it. Success checks, date parsing and reading the printed flag are left to the
 * caller.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * Ticket print information for an order, with one SeatPrintInfo per seat. Every value is kept as the text received.
 */
public class AppPrintTicketResult extends SscModel {
    /**
     * resultCode and resultDesc hold the outcome of the request as text; no code value is treated
     * as success here, so the caller decides.
     */
    private String resultCode;
    private String resultDesc;
    /**
     * featureDate and featureTime are separate strings, so building a single moment from them
     * needs the caller to know both formats.
     */
    private String featureDate;
    private String featureTime;
    private String filmName;
    private String filmNo;
    private String hallName;
    /**
     * orderDate and orderTime likewise come in two parts with no combined field.
     */
    private String orderDate;
    private String orderNo;
    private String orderStatus;
    private String orderTime;
    private String placeName;
    private String placeNo;
    private String printType;
    private String ticketKindName;
    /**
     * printed is a String rather than a boolean, so a caller compares its text; a null means it
     * was never set.
     */
    private String printed;
    /**
     * The list is null until setSeatInfos is called; the getter returns the stored list itself,
     * not a copy.
     */
    private List<SeatPrintInfo> seatInfos;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getFeatureDate() {
        return featureDate;
    }

    public void setFeatureDate(String featureDate) {
        this.featureDate = featureDate;
    }

    public String getFeatureTime() {
        return featureTime;
    }

    public void setFeatureTime(String featureTime) {
        this.featureTime = featureTime;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getFilmNo() {
        return filmNo;
    }

    public void setFilmNo(String filmNo) {
        this.filmNo = filmNo;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceNo() {
        return placeNo;
    }

    public void setPlaceNo(String placeNo) {
        this.placeNo = placeNo;
    }

    public String getPrintType() {
        return printType;
    }

    public void setPrintType(String printType) {
        this.printType = printType;
    }

    public String getTicketKindName() {
        return ticketKindName;
    }

    public void setTicketKindName(String ticketKindName) {
        this.ticketKindName = ticketKindName;
    }

    public String getPrinted() {
        return printed;
    }

    public void setPrinted(String printed) {
        this.printed = printed;
    }

    public List<SeatPrintInfo> getSeatInfos() {
        return seatInfos;
    }

    public void setSeatInfos(List<SeatPrintInfo> seatInfos) {
        this.seatInfos = seatInfos;
    }
}
