package com.zaldatro.ssc.dx.json.mc;

import java.util.List;

/**
 * The card levels of a cinema, under the rule property.
 */
public class MCLevelResult {

	private List<MCLevelItem> rule;

	public List<MCLevelItem> getRule() {
		return rule;
	}

	public void setRule(List<MCLevelItem> rule) {
		this.rule = rule;
	}
	
}
