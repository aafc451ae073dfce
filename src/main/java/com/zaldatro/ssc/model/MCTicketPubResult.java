/*
 * Extends SscModel with an MCTicketPub object. Unlike the sibling result types, its field is named
 * ticket_flag rather than result.
 */
package com.zaldatro.ssc.model;

/**
 * 会员卡电影票查询结果
 */
public class MCTicketPubResult extends SscModel {

    private MCTicketPub ticket_flag;

    public MCTicketPub getTicket_flag() {
        return ticket_flag;
    }

    public void setTicket_flag(MCTicketPub ticket_flag) {
        this.ticket_flag = ticket_flag;
    }
}
