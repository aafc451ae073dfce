/*
 * Holds an id, a status and two ticket code strings for one order. Each setter stores its value
 * directly.
 */
package com.zaldatro.ssc.model;

/**
 * Ticket codes of one order, kept as text.
 */
public class TicketFlag {
    private String id;
    private String status;
    /**
     * ticketFlag1 and ticketFlag2 are set separately, so either may be null while the other holds
     * a code.
     */
    private String ticketFlag1;
    private String ticketFlag2;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTicketFlag1() {
        return ticketFlag1;
    }

    public void setTicketFlag1(String ticketFlag1) {
        this.ticketFlag1 = ticketFlag1;
    }

    public String getTicketFlag2() {
        return ticketFlag2;
    }

    public void setTicketFlag2(String ticketFlag2) {
        this.ticketFlag2 = ticketFlag2;
    }
}
