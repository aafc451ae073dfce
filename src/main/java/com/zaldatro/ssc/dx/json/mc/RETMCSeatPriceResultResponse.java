package com.zaldatro.ssc.dx.json.mc;

import java.io.Serializable;

/**
 * Outer wrapper that nests the member card seat price response under the res property.
 */
@SuppressWarnings("serial")
public class RETMCSeatPriceResultResponse implements Serializable{
	private MCSeatPriceResultResponse res;

	public MCSeatPriceResultResponse getRes() {
		return res;
	}

	public void setRes(MCSeatPriceResultResponse res) {
		this.res = res;
	}
	
}
