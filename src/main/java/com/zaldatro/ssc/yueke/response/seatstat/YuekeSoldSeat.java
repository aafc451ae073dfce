/*
 * Carries one entry of getScheduleSoldSeats. Only seats that are taken for the schedule appear, so
 * a seat missing from the list is free.
 */
package com.zaldatro.ssc.yueke.response.seatstat;

/**
 * One taken seat of a schedule. status is "sold" or "locked".
 */
public class YuekeSoldSeat {

    private String seatId;

    /**
     * sectionId appears here but not on YuekeSeat. Matching against the hall layout goes by
     * seatId, or by row and column.
     */
    private String sectionId;

    private String rowNum;

    private String columnNum;

    /**
     * Kept as text. The class does not restrict it to the two values its doc names.
     */
    private String status;

    public String getSeatId() {
        return seatId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
