/*
 * Response of the show-list call, adding a list of show records to the inherited response fields;
 * the field is also public.
 */
package com.zaldatro.ssc.blessed.response.json;

import com.zaldatro.ssc.blessed.response.BlessedResponse;
import com.zaldatro.ssc.blessed.response.data.BlessedShowsData;

import java.util.List;

/** 
 * 场次列表返回
 */
public class QueryShowsJson extends BlessedResponse {
	public List<BlessedShowsData> shows;

	public List<BlessedShowsData> getShows() {
		return shows;
	}

	public void setShows(List<BlessedShowsData> shows) {
		this.shows = shows;
	}

}
