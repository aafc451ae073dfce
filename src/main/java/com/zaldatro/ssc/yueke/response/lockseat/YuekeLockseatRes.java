package com.zaldatro.ssc.yueke.response.lockseat;

import com.zaldatro.ssc.yueke.response.YuekeResponse;

import java.io.Serializable;

/**
 * ykse.partner.seat.lockSeats answer: res.data holds the lock.
 */
@SuppressWarnings("serial")
public class YuekeLockseatRes implements Serializable {

    private YuekeResponse<YuekeLockseat> res;

    public YuekeResponse<YuekeLockseat> getRes() {
        return res;
    }

    public void setRes(YuekeResponse<YuekeLockseat> res) {
        this.res = res;
    }

}
