package com.zaldatro.ssc.blessed.response;

/**
 * Base of the blessed.response.json reply classes. It adds no members of its own.
 */
public class BlessedResponse {
	
}
