package com.zaldatro.ssc.dx.json.mc;

/**
 * Result of a member card recharge.
 */
public class MCRechargeResult {

	private boolean rechargeSuccess;

	public boolean getRechargeSuccess() {
		return rechargeSuccess;
	}

	public void setRechargeSuccess(boolean rechargeSuccess) {
		this.rechargeSuccess = rechargeSuccess;
	}
	
}
