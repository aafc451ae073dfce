package com.zaldatro.ssc.yueke.response.seats;

import com.zaldatro.ssc.dx.response.DXUniResponse;

import java.util.List;

/**
 * ykse.partner.seat.getSeats answer: res.data is the hall's seat list.
 */
public class YuekeGetSeatsRes extends DXUniResponse<List<YuekeSeat>> {
}
