/*
 * One element of DXPlanSeatResponse.data; its seven string fields are filled by setters and none
 * is derived from another, so rowValue and columnValue are kept apart from x and y.
 */
package com.zaldatro.ssc.dx.json.order;

/**
 * State of one seat in a play: seatStatus is "ok", "locked", "selled" or another value.
 */
public class DXPlanSeat {

	private String cineSeatId;
	
	private String areaId;
	
	private String x;
	
	private String y;
	
	private String rowValue;
	
	private String columnValue;
	
	/**
	 * Held as any string, with no check against the known values, so a reader must handle unknown
	 * text and null.
	 */
	private String seatStatus;

	public String getCineSeatId() {
		return cineSeatId;
	}

	public void setCineSeatId(String cineSeatId) {
		this.cineSeatId = cineSeatId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public String getRowValue() {
		return rowValue;
	}

	public void setRowValue(String rowValue) {
		this.rowValue = rowValue;
	}

	public String getColumnValue() {
		return columnValue;
	}

	public void setColumnValue(String columnValue) {
		this.columnValue = columnValue;
	}

	public String getSeatStatus() {
		return seatStatus;
	}

	public void setSeatStatus(String seatStatus) {
		this.seatStatus = seatStatus;
	}
	
}
