package com.zaldatro.ssc.yueke.response.order;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ykse.partner.order.refundOrder answer: res.data lists the refunded tickets.
 */
@SuppressWarnings("serial")
public class YuekeRefundOrderRes implements Serializable {

    private YuekeResponse<List<YuekeRefundTicket>> res;

    public YuekeResponse<List<YuekeRefundTicket>> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<List<YuekeRefundTicket>> res) {
        this.res = res;
    }

}
