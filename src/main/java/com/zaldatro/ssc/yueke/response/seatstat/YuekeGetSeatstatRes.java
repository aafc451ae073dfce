package com.zaldatro.ssc.yueke.response.seatstat;

import com.zaldatro.ssc.dx.response.DXUniResponse;

import java.util.List;

/**
 * ykse.partner.seat.getScheduleSoldSeats answer: res.data lists the seats of the schedule
 * that cannot be sold, each with its status.
 */
public class YuekeGetSeatstatRes extends DXUniResponse<List<YuekeSoldSeat>> {
}
