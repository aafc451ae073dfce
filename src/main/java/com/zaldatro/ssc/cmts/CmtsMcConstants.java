/*
 * An empty interface that declares no constants or methods.
 */
package com.zaldatro.ssc.cmts;

public interface CmtsMcConstants {
	
}
