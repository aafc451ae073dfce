package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the member card sale response under the res property.
 */
@SuppressWarnings("serial")
public class RETMCSeatLockBuyResultResponse implements Serializable{
	private MCSeatLockBuyResultResponse res;

	public MCSeatLockBuyResultResponse getRes() {
		return res;
	}

	public void setRes(MCSeatLockBuyResultResponse res) {
		this.res = res;
	}
	
}
