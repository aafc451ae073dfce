package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the card level response under the res property.
 */
@SuppressWarnings("serial")
public class RETMCLevelResultResponse implements Serializable{
	private MCLevelResultResponse res;

	public MCLevelResultResponse getRes() {
		return res;
	}

	public void setRes(MCLevelResultResponse res) {
		this.res = res;
	}
	
}
