/*
 * Plain mutable holder for four string values, type, uri, pcnum and pckey, filled either through
 * the four-argument constructor or through the no-argument constructor followed by setters.
 */
package com.privelio.core.mc;

public class McProtocol {
	private String type;
	private String uri;
	private String pcnum;
	private String pckey;

	public McProtocol() {
	}

	/**
	 * Stores each argument as given, with no checks, so null values stay null.
	 */
	public McProtocol(String type, String uri, String pcnum, String pckey) {
		this.type = type;
		this.uri = uri;
		this.pcnum = pcnum;
		this.pckey = pckey;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUri() {
		return this.uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getPcnum() {
		return this.pcnum;
	}

	public void setPcnum(String pcnum) {
		this.pcnum = pcnum;
	}

	public String getPckey() {
		return this.pckey;
	}

	public void setPckey(String pckey) {
		this.pckey = pckey;
	}
}
