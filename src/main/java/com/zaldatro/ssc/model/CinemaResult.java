package com.zaldatro.ssc.model;

import java.util.List;

/**
 * Wraps the cinema list. Status code and message come from SscModel.
 */
public class CinemaResult extends SscModel {
    private List<Cinema> result;

    public List<Cinema> getResult() {
        return result;
    }

    public void setResult(List<Cinema> result) {
        this.result = result;
    }
}
