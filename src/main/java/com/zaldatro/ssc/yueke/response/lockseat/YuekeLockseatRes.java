package com.zaldatro.ssc.yueke.response.lockseat;

import com.zaldatro.ssc.dx.response.DXUniResponse;

/**
 * ykse.partner.seat.lockSeats answer: res.data holds the lock.
 */
public class YuekeLockseatRes extends DXUniResponse<YuekeLockseat> {
}
