/*
 * Extends SscModel with the list of cinema halls from a hall query; the list is null until
 * setResult is called.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * 影院影厅查询结果
 * 
 */
public class CinemaHallResult extends SscModel {

    private List<CinemaHall> result;

    public List<CinemaHall> getResult() {
	return result;
    }

    public void setResult(List<CinemaHall> result) {
	this.result = result;
    }

}
