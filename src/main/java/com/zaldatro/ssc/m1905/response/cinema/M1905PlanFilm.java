/*
 * Carries the film attached to a show plan: number, name, type and language, each stored and
 * returned unchanged as text.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * LockTicket -- 场次影片信息
 */
public class M1905PlanFilm implements M1905ResData {
	/*
	 * 影片编号
	 */
	private String film_no;
	/*
	 * 影片名称
	 */
	private String film_name;
	/*
	 * 影片类型
	 */
	private String film_type;
	/*
	 * 语言
	 */
	private String language;

	public String getFilm_no() {
		return film_no;
	}
	public void setFilm_no(String film_no) {
		this.film_no = film_no;
	}
	public String getFilm_name() {
		return film_name;
	}
	public void setFilm_name(String film_name) {
		this.film_name = film_name;
	}
	public String getFilm_type() {
		return film_type;
	}
	public void setFilm_type(String film_type) {
		this.film_type = film_type;
	}
	public String getLanguage() {
		return language;
	}
	/**
	 * Any text is accepted; no set of allowed languages is enforced here.
	 */
	public void setLanguage(String language) {
		this.language = language;
	}
}
