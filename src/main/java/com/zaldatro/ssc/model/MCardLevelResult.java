/*
 * Adds a list of card levels to the code and message inherited from SscModel; result stays null
 * until set.
 */
package com.zaldatro.ssc.model;

import java.util.List;

public class MCardLevelResult extends SscModel {
    private
    List<MCardLevelItem> result;

    public List<MCardLevelItem> getResult() {
        return result;
    }

    public void setResult(List<MCardLevelItem> result) {
        this.result = result;
    }
}
