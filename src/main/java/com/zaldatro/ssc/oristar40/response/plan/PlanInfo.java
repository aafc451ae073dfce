/*
 * Holds one screening entry of the schedule reply, filled by Jackson from capitalized JSON keys
 * through the field annotations. Codes and prices arrive as strings, state and seat counts as
 * boxed integers, and the films of the screening as a nested list; the class itself has no logic
 * beyond plain accessors.
 */
package com.zaldatro.ssc.oristar40.response.plan;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PlanInfo {

    /**
     * The annotation binds each capitalized JSON key to its field, since the name Jackson derives
     * from a getter such as getScreenCode would be lower camel case.
     */
    @JsonProperty("ScreenCode")
    private String ScreenCode;
    @JsonProperty("PlaceNo")
    private String PlaceNo;
    @JsonProperty("FeatureAppNo")
    private String FeatureAppNo;
    @JsonProperty("FeatureDate")
    private String FeatureDate;
    @JsonProperty("PlaythroughFlag")
    private String PlaythroughFlag;
    /**
     * Both prices stay as text, so they must be parsed before any arithmetic or numeric
     * comparison.
     */
    @JsonProperty("LowestPrice")
    private String LowestPrice;
    @JsonProperty("StandardPrice")
    private String StandardPrice;
    /**
     * Boxed, so a reply without this key leaves it null rather than zero.
     */
    @JsonProperty("State")
    private Integer State;
    @JsonProperty("MovieSpecialCode")
    private String MovieSpecialCode;
    /**
     * The three seat counts are Integer too; unboxing a missing one into an int throws
     * NullPointerException.
     */
    @JsonProperty("TotalSeatAmount")
    private Integer TotalSeatAmount;
    @JsonProperty("SeatToSellAmount")
    private Integer SeatToSellAmount;
    @JsonProperty("SoldSeatAmount")
    private Integer SoldSeatAmount;

    /**
     * Null when the reply has no Films key, so check before iterating.
     */
    @JsonProperty("Films")
    private List<PlanMovie>  Films;

    public String getScreenCode() {
        return ScreenCode;
    }

    public void setScreenCode(String screenCode) {
        ScreenCode = screenCode;
    }

    public String getPlaceNo() {
        return PlaceNo;
    }

    public void setPlaceNo(String placeNo) {
        PlaceNo = placeNo;
    }

    public String getFeatureAppNo() {
        return FeatureAppNo;
    }

    public void setFeatureAppNo(String featureAppNo) {
        FeatureAppNo = featureAppNo;
    }

    public String getFeatureDate() {
        return FeatureDate;
    }

    public void setFeatureDate(String featureDate) {
        FeatureDate = featureDate;
    }

    public String getPlaythroughFlag() {
        return PlaythroughFlag;
    }

    public void setPlaythroughFlag(String playthroughFlag) {
        PlaythroughFlag = playthroughFlag;
    }

    public String getLowestPrice() {
        return LowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        LowestPrice = lowestPrice;
    }

    public String getStandardPrice() {
        return StandardPrice;
    }

    public void setStandardPrice(String standardPrice) {
        StandardPrice = standardPrice;
    }

    public Integer getState() {
        return State;
    }

    public void setState(Integer state) {
        State = state;
    }

    public String getMovieSpecialCode() {
        return MovieSpecialCode;
    }

    public void setMovieSpecialCode(String movieSpecialCode) {
        MovieSpecialCode = movieSpecialCode;
    }

    public Integer getTotalSeatAmount() {
        return TotalSeatAmount;
    }

    public void setTotalSeatAmount(Integer totalSeatAmount) {
        TotalSeatAmount = totalSeatAmount;
    }

    public Integer getSeatToSellAmount() {
        return SeatToSellAmount;
    }

    public void setSeatToSellAmount(Integer seatToSellAmount) {
        SeatToSellAmount = seatToSellAmount;
    }

    public Integer getSoldSeatAmount() {
        return SoldSeatAmount;
    }

    public void setSoldSeatAmount(Integer soldSeatAmount) {
        SoldSeatAmount = soldSeatAmount;
    }

    public List<PlanMovie>  getFilms() {
        return Films;
    }

    public void setFilms(List<PlanMovie> films) {
        Films = films;
    }
}
