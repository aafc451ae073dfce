package com.zaldatro.ssc.model;

import java.util.List;

/**
 * Wraps the hall seat list. Status code and message come from SscModel.
 */
public class HallSeatResult extends SscModel {
    private List<HallSeat> result;

    public List<HallSeat> getResult() {
        return result;
    }

    public void setResult(List<HallSeat> result) {
        this.result = result;
    }
}
