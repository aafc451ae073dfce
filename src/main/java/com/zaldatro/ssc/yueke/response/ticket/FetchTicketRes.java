package com.zaldatro.ssc.yueke.response.ticket;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;

/**
 * ykse.partner.order.getTicketInfo answer: res.data is the order's print information.
 */
@SuppressWarnings("serial")
public class FetchTicketRes implements Serializable {

    private YuekeResponse<YuekeTicketInfo> res;

    public YuekeResponse<YuekeTicketInfo> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<YuekeTicketInfo> res) {
        this.res = res;
    }

}
