package com.zaldatro.ssc.yueke.response.schedules;

import com.zaldatro.ssc.dx.response.DXUniResponse;

import java.util.List;

/**
 * ykse.partner.schedule.getSchedules answer: res.data is the schedule list.
 */
public class YuekeGetScheRes extends DXUniResponse<List<YuekeSchedule>> {
}
