/*
 * Extends SscModel with two text values and a list of ticket numbers, so it carries the inherited
 * fields alongside these.
 */
package com.zaldatro.ssc.model;

import java.util.List;

/**
 * Outcome of issuing tickets. ticket_nos is null until set.
 */
public class RemoteTicketResult extends SscModel {
    private String value1;
    private String value2;
    private List<String> ticket_nos;

    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public List<String> getTicket_nos() {
        return ticket_nos;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to it show through getTicket_nos.
     */
    public void setTicket_nos(List<String> ticket_nos) {
        this.ticket_nos = ticket_nos;
    }
}
