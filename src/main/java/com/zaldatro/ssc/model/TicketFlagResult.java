/*
 * Adds a single TicketFlag to the inherited status fields; null until set.
 */
package com.zaldatro.ssc.model;

public class TicketFlagResult extends SscModel {
    private TicketFlag result;

    public TicketFlag getResult() {
        return result;
    }

    public void setResult(TicketFlag result) {
        this.result = result;
    }
}
