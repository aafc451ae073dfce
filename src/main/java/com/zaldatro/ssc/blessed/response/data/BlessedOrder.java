package com.zaldatro.ssc.blessed.response.data;

import com.zaldatro.ssc.blessed.response.BlessedResData;

/**
 * Data entry of a blessed.response.json reply.
 */
public class BlessedOrder implements BlessedResData {
	
}
