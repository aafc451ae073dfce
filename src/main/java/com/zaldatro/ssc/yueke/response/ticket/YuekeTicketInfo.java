/*
 * Carries the getTicketInfo answer. The show fields (cinema, hall, film and start time) are stated
 * once, and ticketList holds one YuekeTicket per seat to print.
 */
package com.zaldatro.ssc.yueke.response.ticket;

import java.util.List;

/**
 * Print information of an order: the show and one entry per ticket.
 */
public class YuekeTicketInfo {

    private String cinemaName;

    private String hallName;

    private String filmName;

    /**
     * The film's code and name are repeated here, so printing does not need a separate schedule
     * lookup.
     */
    private String filmCode;

    private String startTime;

    /**
     * A single list covers every ticket of the order. Its size is the number of tickets to print.
     */
    private List<YuekeTicket> ticketList;

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getHallName() {
        return hallName;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getFilmCode() {
        return filmCode;
    }

    public void setFilmCode(String filmCode) {
        this.filmCode = filmCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<YuekeTicket> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<YuekeTicket> ticketList) {
        this.ticketList = ticketList;
    }

}
