/*
 * Describes one remote call: method name, arguments, whether the first argument is an XML
 * template, and whether to add the token id.
 */
package com.zaldatro.ssc.cmts;

import java.util.List;

public class CmtsMethodCall {
	String m_name;
	List<?> params;
	boolean xml = false;
	boolean needti = false;
	public CmtsMethodCall(String m_name, List<?> params, boolean xml, boolean needti){
		this.m_name = m_name; this.params = params;
		this.xml = xml;
		this.needti = needti;
	}
}
