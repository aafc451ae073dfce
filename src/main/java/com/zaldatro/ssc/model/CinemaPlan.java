/*
 * Holds one show plan as text fields, with a list of CinemaPlanMovie entries for its films.
 * Prices, seat counts, times and flags are all Strings, so every numeric or time comparison needs
 * the caller to parse them first. Nothing here checks that the values agree with each other; for
 * example, an end before the start, or seat counts that do not add up, are stored as given.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * One show plan. Prices, seat counts and times are kept as text; movieInfo is null until set.
 */
public class CinemaPlan {
    /**
     * id and cinePlayId are separate identifiers with independent setters.
     */
    private String id;
    private String cinePlayId;
    /**
     * businessDate is held apart from startTime and endTime, and no ordering between them is
     * checked.
     */
    private String businessDate;
    private String startTime;
    private String endTime;
    private String hallId;
    private String hallName;
    /**
     * All four prices are text, so comparing them directly is lexical: "10".compareTo("9.5") is
     * negative, which ranks 10 below 9.5. Parse them before comparing or adding.
     */
    private String price;
    private String marketPrice;
    private String lowestPrice;
    private String partnerPrice;
    /**
     * The three seat counts are independent strings; for a total of "120" with "30" sold, "90"
     * available is expected but never enforced, and the counts must be parsed before any
     * arithmetic.
     */
    private String seatAvailableNum;
    private String seatTotalNum;
    private String seatSoldNum;
    /**
     * allowBook is text rather than a boolean, so callers compare its value; null means it was
     * never set.
     */
    private String allowBook;
    private String cineUpdateTime;
    private String priceType;
    /**
     * The two snapshot ids are stored as given, with no check that they refer to anything.
     */
    private String priceActivitySnapshootId;
    private String priceStrategySnapshootId;
    /**
     * movieInfo is a list, so one plan may carry several films; it is null until setMovieInfo is
     * called, and the getter returns the stored list itself.
     */
    private List<CinemaPlanMovie> movieInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCinePlayId() {
        return cinePlayId;
    }

    public void setCinePlayId(String cinePlayId) {
        this.cinePlayId = cinePlayId;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHallId() {
        return hallId;
    }

    public void setHallId(String hallId) {
        this.hallId = hallId;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getPartnerPrice() {
        return partnerPrice;
    }

    public void setPartnerPrice(String partnerPrice) {
        this.partnerPrice = partnerPrice;
    }

    public String getSeatAvailableNum() {
        return seatAvailableNum;
    }

    public void setSeatAvailableNum(String seatAvailableNum) {
        this.seatAvailableNum = seatAvailableNum;
    }

    public String getSeatTotalNum() {
        return seatTotalNum;
    }

    public void setSeatTotalNum(String seatTotalNum) {
        this.seatTotalNum = seatTotalNum;
    }

    public String getSeatSoldNum() {
        return seatSoldNum;
    }

    public void setSeatSoldNum(String seatSoldNum) {
        this.seatSoldNum = seatSoldNum;
    }

    public String getAllowBook() {
        return allowBook;
    }

    public void setAllowBook(String allowBook) {
        this.allowBook = allowBook;
    }

    public String getCineUpdateTime() {
        return cineUpdateTime;
    }

    public void setCineUpdateTime(String cineUpdateTime) {
        this.cineUpdateTime = cineUpdateTime;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPriceActivitySnapshootId() {
        return priceActivitySnapshootId;
    }

    public void setPriceActivitySnapshootId(String priceActivitySnapshootId) {
        this.priceActivitySnapshootId = priceActivitySnapshootId;
    }

    public String getPriceStrategySnapshootId() {
        return priceStrategySnapshootId;
    }

    public void setPriceStrategySnapshootId(String priceStrategySnapshootId) {
        this.priceStrategySnapshootId = priceStrategySnapshootId;
    }

    public List<CinemaPlanMovie> getMovieInfo() {
        return movieInfo;
    }

    public void setMovieInfo(List<CinemaPlanMovie> movieInfo) {
        this.movieInfo = movieInfo;
    }
}
