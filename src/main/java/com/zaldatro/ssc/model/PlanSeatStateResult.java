/*
 * Adds a list of seat states to the inherited status fields; result is null until set.
 */
package com.zaldatro.ssc.model;

import java.util.List;

public class PlanSeatStateResult extends SscModel {

    private List<PlanSeatState> result;

    public List<PlanSeatState> getResult() {
        return result;
    }

    public void setResult(List<PlanSeatState> result) {
        this.result = result;
    }
}
