/*
 * Carries one entry of the getSchedules answer: where and when a play runs, its three prices and
 * the film it shows. All values except the nested YuekeFilm are text.
 */
package com.zaldatro.ssc.yueke.response.schedules;

/**
 * One schedule (play) of a cinema. scheduleKey is what lockSeats and getScheduleSoldSeats
 * send back as scheduleKey. Prices are kept as received.
 */
public class YuekeSchedule {

    /**
     * scheduleId and scheduleKey are separate fields. Lock and sold-seat calls need the key, so
     * the two must not be mixed up.
     */
    private String scheduleId;

    private String scheduleKey;

    /**
     * The business day is held apart from startTime and endTime. A late show can start on a later
     * calendar day than its business date.
     */
    private String businessDate;

    private String startTime;

    private String endTime;

    private String hallId;

    private String hallName;

    /**
     * price, standardPrice and lowestPrice are three independent values. No rule between them is
     * enforced or computed here.
     */
    private String price;

    private String standardPrice;

    private String lowestPrice;

    /**
     * Holds its own YuekeFilm rather than a film id, so film details come with each play.
     */
    private YuekeFilm film;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleKey() {
        return scheduleKey;
    }

    public void setScheduleKey(String scheduleKey) {
        this.scheduleKey = scheduleKey;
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

    public String getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public YuekeFilm getFilm() {
        return film;
    }

    public void setFilm(YuekeFilm film) {
        this.film = film;
    }

}
