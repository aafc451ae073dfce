/*
 * Adds a boolean result to the status fields; it defaults to false.
 */
package com.zaldatro.ssc.model;

public class UnlockModel extends SscModel {
    boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
