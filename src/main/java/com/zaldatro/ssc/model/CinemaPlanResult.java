/*
 * Extends SscModel with the list of cinema sessions from a session query; the list is null until
 * setResult is called.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * 影院场次查询结果
 * 
 */
public class CinemaPlanResult extends SscModel {

    private List<CinemaPlan> result;

    public List<CinemaPlan> getResult() {
	return result;
    }

    public void setResult(List<CinemaPlan> result) {
	this.result = result;
    }

}
