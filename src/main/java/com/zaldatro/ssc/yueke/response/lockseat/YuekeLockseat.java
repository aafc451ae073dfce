package com.zaldatro.ssc.yueke.response.lockseat;

/**
 * A seat lock. lockOrderId identifies it to releaseSeats, confirmOrder and getOrderInfo.
 */
public class YuekeLockseat {

    private String lockOrderId;

    public String getLockOrderId() {
        return lockOrderId;
    }

    public void setLockOrderId(String lockOrderId) {
        this.lockOrderId = lockOrderId;
    }

}
