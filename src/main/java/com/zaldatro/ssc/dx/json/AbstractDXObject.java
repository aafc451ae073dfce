package com.zaldatro.ssc.dx.json;

import java.io.Serializable;

/**
 * Serializable base of the ticket info and print objects.
 */
public abstract class AbstractDXObject implements Serializable {

	private static final long serialVersionUID = -7288687112609893353L;
	
}
