/*
 * Describes one screening session from the lock-ticket response. It holds the schedule date and
 * start time, hall and cinema numbers, several price strings, type and status, and a map of film
 * details. Every value is stored as the setter gives it, with no validation and no conversion
 * between fields. film_count is a separate Integer, and nothing here keeps it equal to the size of
 * the film map.
 */
package com.zaldatro.ssc.m1905.response.cinema;

import com.zaldatro.ssc.m1905.response.M1905ResData;

import java.util.Map;

/**
 * LockTicket -- 场次信息
 */
public class M1905PlanData implements M1905ResData {
	/*
     * 排期编号
     */
	private String session_no;
    /*
     * 排期日期(yyyy-MM-dd)
     */
	private String session_date;
    /*
     * 影片开始时间(HH:mm)
     */
	private String start_time;
    /*
     * 影片播放总时间
     */
	private String total_time;
    /*
     * 连场标记
     */
	private String consecutive;
    /*
     * 放映厅编号
     */
	private String screen_no;
    /*
     * 放映厅类型
     */
	private String screen_type;
    /*
     * 影院编号
     */
	private String cinema_no;
    /*
     * 平台票面价
     */
	private String app_price;
    /*
     * 结算价
     */
	private String settlement_price;
    /*
     * 电影票标准价
     */
	private String standart_price;
    /*
     * 最低票价
     */
	private String lowest_price;
    /*
     * 平台服务费
     */
	private String fee;
    /*
     * 排期类型
     */
	private String type;
    /*
     * 排期状态
     */
	private String status;
    /*
     * 排期影片个数
     */
	private Integer film_count;
    /*
     * 影片详细信息
     */
	private Map<String,M1905PlanFilm> film;
	
	public String getSession_no() {
		return session_no;
	}
	public void setSession_no(String session_no) {
		this.session_no = session_no;
	}
	/**
	 * session_date is described as yyyy-MM-dd and start_time as HH:mm, but neither setter enforces
	 * that form, so parsing with those patterns fails on any other text.
	 */
	public String getSession_date() {
		return session_date;
	}
	public void setSession_date(String session_date) {
		this.session_date = session_date;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getTotal_time() {
		return total_time;
	}
	public void setTotal_time(String total_time) {
		this.total_time = total_time;
	}
	public String getConsecutive() {
		return consecutive;
	}
	public void setConsecutive(String consecutive) {
		this.consecutive = consecutive;
	}
	public String getScreen_no() {
		return screen_no;
	}
	public void setScreen_no(String screen_no) {
		this.screen_no = screen_no;
	}
	public String getScreen_type() {
		return screen_type;
	}
	public void setScreen_type(String screen_type) {
		this.screen_type = screen_type;
	}
	public String getCinema_no() {
		return cinema_no;
	}
	public void setCinema_no(String cinema_no) {
		this.cinema_no = cinema_no;
	}
	/**
	 * The app, settlement, standard and lowest prices and the fee are all raw strings. None is
	 * derived from another here, so any total or comparison has to be done by the caller after
	 * parsing.
	 */
	public String getApp_price() {
		return app_price;
	}
	public void setApp_price(String app_price) {
		this.app_price = app_price;
	}
	public String getSettlement_price() {
		return settlement_price;
	}
	public void setSettlement_price(String settlement_price) {
		this.settlement_price = settlement_price;
	}
	public String getStandart_price() {
		return standart_price;
	}
	public void setStandart_price(String standart_price) {
		this.standart_price = standart_price;
	}
	public String getLowest_price() {
		return lowest_price;
	}
	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}
	public String getFee() {
		return fee;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * This is a boxed Integer, so it is null when never set, and unboxing it into an int then
	 * throws a NullPointerException.
	 */
	public Integer getFilm_count() {
		return film_count;
	}
	public void setFilm_count(Integer film_count) {
		this.film_count = film_count;
	}
	/**
	 * Returns the same map reference the field holds, so changes made through it are seen by every
	 * holder of this object.
	 */
	public Map<String,M1905PlanFilm> getFilm() {
		return film;
	}
	public void setFilm(Map<String,M1905PlanFilm> film) {
		this.film = film;
	}
}
