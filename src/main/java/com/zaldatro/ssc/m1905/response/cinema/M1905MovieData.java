/*
 * Carries one film on sale as four text fields; unlike the other classes in this package, its
 * fields use camelCase names rather than snake_case.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

/**
 * 在售影片信息
 */
public class M1905MovieData implements M1905ResData {
	/*
	 * 影片编号
	 */
	private String filmNo;
	/*
	 * 影片编码
	 */
	private String filmCode;
	/*
	 * 影片名称
	 */
	private String filmName;
	/*
	 * 影片类型描述
	 */
	private String filmTypeDesc;

	public String getFilmNo() {
		return filmNo;
	}
	public void setFilmNo(String filmNo) {
		this.filmNo = filmNo;
	}
	/**
	 * filmCode is held apart from filmNo, and neither setter updates the other.
	 */
	public String getFilmCode() {
		return filmCode;
	}
	public void setFilmCode(String filmCode) {
		this.filmCode = filmCode;
	}
	public String getFilmName() {
		return filmName;
	}
	public void setFilmName(String filmName) {
		this.filmName = filmName;
	}
	public String getFilmTypeDesc() {
		return filmTypeDesc;
	}
	public void setFilmTypeDesc(String filmTypeDesc) {
		this.filmTypeDesc = filmTypeDesc;
	}
}
