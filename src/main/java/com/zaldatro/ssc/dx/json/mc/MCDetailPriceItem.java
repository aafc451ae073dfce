/*
 * Holds three strings exactly as set, none parsed or checked, each null until its setter runs;
 * desc, global and can come back unchanged through their getters.
 */
package com.zaldatro.ssc.dx.json.mc;

/**
 * One price entry of a member card detail.
 */
public class MCDetailPriceItem {

	private String desc;
	
	private String global;
	
	private String can;

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getGlobal() {
		return global;
	}

	public void setGlobal(String global) {
		this.global = global;
	}

	public String getCan() {
		return can;
	}

	public void setCan(String can) {
		this.can = can;
	}
	
}
