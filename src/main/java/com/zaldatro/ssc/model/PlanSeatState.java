/*
 * Describes one seat in a plan with two coordinate pairs, seat row and column beside graph row and
 * column, plus two seat numbers and a state. Each setter stores its argument without checks.
 */
package com.zaldatro.ssc.model;

/**
 * State of one seat in a plan. Every value, the state included, is kept as text.
 */
public class PlanSeatState {
    private String seatNo;
    private String seatPieceNo;
    private String seatRow;
    private String seatCol;
    /**
     * graphRow and graphCol are kept apart from seatRow and seatCol; no code here derives one pair
     * from the other, so both pairs must be set.
     */
    private String graphRow;
    private String graphCol;
    /**
     * Nothing here limits the state to a fixed set of values, so any string, or null, is accepted.
     */
    private String seatState;

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

    public String getSeatPieceNo() {
        return seatPieceNo;
    }

    public void setSeatPieceNo(String seatPieceNo) {
        this.seatPieceNo = seatPieceNo;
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

    public String getGraphRow() {
        return graphRow;
    }

    public void setGraphRow(String graphRow) {
        this.graphRow = graphRow;
    }

    public String getGraphCol() {
        return graphCol;
    }

    public void setGraphCol(String graphCol) {
        this.graphCol = graphCol;
    }

    public String getSeatState() {
        return seatState;
    }

    public void setSeatState(String seatState) {
        this.seatState = seatState;
    }
}
