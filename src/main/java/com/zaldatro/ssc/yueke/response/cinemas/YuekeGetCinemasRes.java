package com.zaldatro.ssc.yueke.response.cinemas;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ykse.partner.cinema.getCinemas answer: res.data is the cinema list.
 */
@SuppressWarnings("serial")
public class YuekeGetCinemasRes implements Serializable {

    private YuekeResponse<List<YuekeCinema>> res;

    public YuekeResponse<List<YuekeCinema>> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<List<YuekeCinema>> res) {
        this.res = res;
    }

}
