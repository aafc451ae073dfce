/*
 * Lists the interface paths that requests append to the server base, one for each remote cinema,
 * seat, ticket or membership call; interface fields are implicitly static final and are used
 * unqualified by the implementing class.
 */
package com.zaldatro.ssc.m1905;

public interface M1905Constants {
	/**
	 * 请求方法的URL
	 */

	String GetCinema = "GetCinema.json";// 获取影院列表
	String GetScreen = "GetScreen.json";// 获取指定影院的影厅列表
	String GetScreenSeat = "GetScreenSeat.json";// 获取指定影厅的座位信息
	String GetCinemaSession = "GetCinemaSession.json";// 获取当天的放映计划
	String GetCinemaAllSession = "GetCinemaAllSession.json";// 获取所有放映计划
	String GetSessionSeat = "GetSessionSeat.json";// 获取放映场次的座位状态
	String LockSeatCustom = "LockSeatCustom.json";// 放映计划锁座
	String UnLockSeat = "UnLockSeat.json";// 解锁座位
	String SellTicketCustom_v2 = "SellTicketCustom/v2.json";// 电影票售票
	String GetFeatureFilm = "GetFeatureFilm.json";// 在售影片列表

	String MemberInfo = "MemberInfo.json";// 会员信息查询
	String MemberTypeList = "MemberTypeList.json";// 会员等级信息
	String MemberPrice = "MemberPrice.json";// 计算会员价
}
