/*
 * Response of the hall-list call: the inherited response fields plus a list of hall records,
 * stored and returned without any checks.
 */
package com.zaldatro.ssc.blessed.response.json;

import com.zaldatro.ssc.blessed.response.BlessedResponse;
import com.zaldatro.ssc.blessed.response.data.BlessedHallshDate;

import java.util.List;

/** 
 * 影厅列表返回
 */
public class QueryHallsJson extends BlessedResponse {

	private List<BlessedHallshDate> halls;

	public List<BlessedHallshDate> getHalls() {
		return halls;
	}

	public void setHalls(List<BlessedHallshDate> halls) {
		this.halls = halls;
	}

}
