package com.zaldatro.ssc.yueke.response.seatstat;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ykse.partner.seat.getScheduleSoldSeats answer: res.data lists the seats of the schedule
 * that cannot be sold, each with its status.
 */
@SuppressWarnings("serial")
public class YuekeGetSeatstatRes implements Serializable {

    private YuekeResponse<List<YuekeSoldSeat>> res;

    public YuekeResponse<List<YuekeSoldSeat>> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<List<YuekeSoldSeat>> res) {
        this.res = res;
    }

}
