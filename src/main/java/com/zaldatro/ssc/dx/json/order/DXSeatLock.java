package com.zaldatro.ssc.dx.json.order;

/**
 * Result of a seat lock: the lock flag that the buy and unlock calls need.
 */
public class DXSeatLock {

	private String lockFlag;

	public String getLockFlag() {
		return lockFlag;
	}

	public void setLockFlag(String lockFlag) {
		this.lockFlag = lockFlag;
	}
	
}
