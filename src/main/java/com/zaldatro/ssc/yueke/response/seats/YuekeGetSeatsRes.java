package com.zaldatro.ssc.yueke.response.seats;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ykse.partner.seat.getSeats answer: res.data is the hall's seat list.
 */
@SuppressWarnings("serial")
public class YuekeGetSeatsRes implements Serializable {

    private YuekeResponse<List<YuekeSeat>> res;

    public YuekeResponse<List<YuekeSeat>> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<List<YuekeSeat>> res) {
        this.res = res;
    }

}
