/*
 * Carries one seat of a hall's layout from the getSeats answer: its id, row and column labels,
 * position on a grid, type, status and love-seat grouping.
 */
package com.zaldatro.ssc.yueke.response.seats;

/**
 * One seat of a hall.
 */
public class YuekeSeat {

    private String seatId;

    private String rowNum;

    private String columnNum;

    /**
     * The coordinates are boxed Integers and may be null. Unboxing a missing one throws a
     * NullPointerException.
     */
    private Integer xCoord;

    private Integer yCoord;

    private String type;

    private String status;

    /**
     * Kept as text, with no parsing of how love seats are paired.
     */
    private String loveseats;

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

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

    /**
     * getxCoord and setxCoord keep the lower-case x. Under the JavaBeans naming rule the derived
     * property is then xCoord; getXCoord would derive XCoord instead.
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
