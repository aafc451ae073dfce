/*
 * Holds one hall of a cinema; every field except seatNum is text.
 */
package com.zaldatro.ssc.model;

/**
 * One hall of a cinema. seatNum is boxed, so it may be null.
 */
public class CinemaHall {
    /**
     * id and cineHallId are distinct fields, and both are set independently.
     */
    private String id;
    private String name;
    private String type;
    private String audioType;
    /**
     * Unboxing a null value, as in int n = hall.getSeatNum(), throws NullPointerException, so test
     * for null before using it as an int.
     */
    private Integer seatNum;
    private String cineHallId;
    private String screenCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    public Integer getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(Integer seatNum) {
        this.seatNum = seatNum;
    }

    public String getCineHallId() {
        return cineHallId;
    }

    public void setCineHallId(String cineHallId) {
        this.cineHallId = cineHallId;
    }

    public String getScreenCode() {
        return screenCode;
    }

    public void setScreenCode(String screenCode) {
        this.screenCode = screenCode;
    }
}
