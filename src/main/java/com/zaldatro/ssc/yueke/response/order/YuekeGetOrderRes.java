package com.zaldatro.ssc.yueke.response.order;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;

/**
 * ykse.partner.order.getOrderInfo answer: res.data is the order.
 */
@SuppressWarnings("serial")
public class YuekeGetOrderRes implements Serializable {

    private YuekeResponse<YuekeOrder> res;

    public YuekeResponse<YuekeOrder> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<YuekeOrder> res) {
        this.res = res;
    }

}
