package com.zaldatro.ssc.yueke.response.ticket;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;

/**
 * ykse.partner.ticket.printTicket answer: only the status part is read.
 */
@SuppressWarnings("serial")
public class PrintTicketRes implements Serializable {

    private YuekeResponse<Object> res;

    public YuekeResponse<Object> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<Object> res) {
        this.res = res;
    }

}
