package com.zaldatro.ssc.yueke.response.schedules;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;
import java.util.List;

/**
 * ykse.partner.schedule.getSchedules answer: res.data is the schedule list.
 */
@SuppressWarnings("serial")
public class YuekeGetScheRes implements Serializable {

    private YuekeResponse<List<YuekeSchedule>> res;

    public YuekeResponse<List<YuekeSchedule>> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<List<YuekeSchedule>> res) {
        this.res = res;
    }

}
