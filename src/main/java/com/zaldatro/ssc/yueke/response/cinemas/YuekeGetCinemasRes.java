package com.zaldatro.ssc.yueke.response.cinemas;

import com.zaldatro.ssc.dx.response.DXUniResponse;

import java.util.List;

/**
 * ykse.partner.cinema.getCinemas answer: res.data is the cinema list.
 */
public class YuekeGetCinemasRes extends DXUniResponse<List<YuekeCinema>> {
}
