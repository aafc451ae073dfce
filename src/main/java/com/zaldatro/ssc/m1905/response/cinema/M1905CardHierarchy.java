/*
 * Holds one member card type with its list of levels, all given as text.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

import java.util.List;

/**
 * 会员卡类型及其等级列表
 */
public class M1905CardHierarchy implements M1905ResData {
	/*
	 * 会员类型编号
	 */
	private String type_id;
	/*
	 * 会员类型名称
	 */
	private String type_name;
	/*
	 * 会员等级列表
	 */
	private List<M1905CardLevel> level_list;

	public String getType_id() {
		return type_id;
	}
	public void setType_id(String type_id) {
		this.type_id = type_id;
	}
	public String getType_name() {
		return type_name;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	/**
	 * Returns null until setLevel_list is called, and otherwise the stored list itself, so changes
	 * a caller makes to it show up here.
	 */
	public List<M1905CardLevel> getLevel_list() {
		return level_list;
	}
	public void setLevel_list(List<M1905CardLevel> level_list) {
		this.level_list = level_list;
	}
}
