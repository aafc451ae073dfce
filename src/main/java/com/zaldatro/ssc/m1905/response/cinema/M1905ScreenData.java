/*
 * Carries one hall as four text fields that are stored and returned unchanged.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * 影厅信息
 */
public class M1905ScreenData implements M1905ResData {
	/*
	 * 影厅编号
	 */
	private String screen_no;
	/*
	 * 影厅名称
	 */
	private String screen_name;
	/*
	 * 影厅类型
	 */
	private String screen_type;
	/*
	 * 影厅类型描述
	 */
	private String screen_type_desc;

	public String getScreen_no() {
		return screen_no;
	}
	public void setScreen_no(String screen_no) {
		this.screen_no = screen_no;
	}
	public String getScreen_name() {
		return screen_name;
	}
	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}
	/**
	 * screen_type and screen_type_desc are stored independently, so setting one never updates the
	 * other and the caller must keep them in step.
	 */
	public String getScreen_type() {
		return screen_type;
	}
	public void setScreen_type(String screen_type) {
		this.screen_type = screen_type;
	}
	public String getScreen_type_desc() {
		return screen_type_desc;
	}
	public void setScreen_type_desc(String screen_type_desc) {
		this.screen_type_desc = screen_type_desc;
	}
}
