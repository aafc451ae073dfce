package com.zaldatro.ssc.blessed.response.data;

import com.zaldatro.ssc.blessed.response.BlessedResData;

/**
 * Data entry of a blessed.response.json reply. No caller reads its members, so it has none.
 */
public class BlessedSeatDate implements BlessedResData {
	
}
