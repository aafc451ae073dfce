/*
 * Holds a member card ticket pay price and two ticket flag strings, each stored exactly as set.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡电影票价格
 *
 */
public class MCTicketPub {

    /**
     * pay_price is a String, so sums need parsing first, and string ordering puts "10.00" before
     * "9.00".
     */
    private String pay_price;
    private String ticket_flag1;
    private String ticket_flag2;

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getTicket_flag1() {
        return ticket_flag1;
    }

    public void setTicket_flag1(String ticket_flag1) {
        this.ticket_flag1 = ticket_flag1;
    }

    public String getTicket_flag2() {
        return ticket_flag2;
    }

    public void setTicket_flag2(String ticket_flag2) {
        this.ticket_flag2 = ticket_flag2;
    }
}
