/*
 * Holds one seat's cinema and seat ids, row and column labels, drawing coordinates, type, status
 * and loveseats value. Row and column are strings while the coordinates are Integer, so the two
 * kinds of position are independent and nothing keeps them consistent.
 */
package com.zaldatro.ssc.model;

/**
 * One seat of a hall. The coordinates are boxed, so either may be null.
 */
public class HallSeat {
    private String cinemaId;
    private String cineSeatId;
    private String row;
    private String column;
    /**
     * Unboxing a null coordinate into an int throws NullPointerException, so read it into an
     * Integer or test it for null first.
     */
    private Integer xCoord;
    private Integer yCoord;
    private String type;
    private String status;
    private String loveseats;

    public String getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(String cinemaId) {
        this.cinemaId = cinemaId;
    }

    public String getCineSeatId() {
        return cineSeatId;
    }

    public void setCineSeatId(String cineSeatId) {
        this.cineSeatId = cineSeatId;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    /**
     * The lower-case x after "get" follows JavaBeans naming, under which java.beans.Introspector
     * reports the property as xCoord; renaming the method to getXCoord would change that property
     * name to XCoord.
     */
    public Integer getxCoord() {
        return xCoord;
    }

    public void setxCoord(Integer xCoord) {
        this.xCoord = xCoord;
    }

    public Integer getyCoord() {
        return yCoord;
    }

    public void setyCoord(Integer yCoord) {
        this.yCoord = yCoord;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoveseats() {
        return loveseats;
    }

    public void setLoveseats(String loveseats) {
        this.loveseats = loveseats;
    }
}
