/*
 * Response of the cinema-list call: the inherited response fields plus a list of cinema records,
 * stored and returned as set.
 */
package com.zaldatro.ssc.blessed.response.json;

import com.zaldatro.ssc.blessed.response.BlessedResponse;
import com.zaldatro.ssc.blessed.response.data.BlessedCinemaData;

import java.util.List;

/** 
 * 影院列表接口返回
 */
public class QueryCinemasJson extends BlessedResponse {
	private List<BlessedCinemaData> cinemas;

	public List<BlessedCinemaData> getCinemas() {
		return cinemas;
	}

	public void setCinemas(List<BlessedCinemaData> cinemas) {
		this.cinemas = cinemas;
	}
}
