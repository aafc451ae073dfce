package com.zaldatro.ssc.yueke.response.order;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;

/**
 * ykse.partner.order.confirmGoodsOrder answer: res.data is the goods order with its two
 * pickup flags.
 */
@SuppressWarnings("serial")
public class YuekeConfirmGOrderRes implements Serializable {

    private YuekeResponse<YuekeOrder> res;

    public YuekeResponse<YuekeOrder> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<YuekeOrder> res) {
        this.res = res;
    }

}
