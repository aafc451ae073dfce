package com.zaldatro.ssc.yueke.response.cinemas;

/**
 * One cinema of the partner's cinema list. cinemaLinkId is the id every other call
 * sends as cinemaLinkId.
 */
public class YuekeCinema {

    private String cinemaLinkId;

    private String cinemaCode;

    private String cinemaName;

    public String getCinemaLinkId() {
        return cinemaLinkId;
    }

    public void setCinemaLinkId(String cinemaLinkId) {
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getCinemaCode() {
        return cinemaCode;
    }

    public void setCinemaCode(String cinemaCode) {
        this.cinemaCode = cinemaCode;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

}
