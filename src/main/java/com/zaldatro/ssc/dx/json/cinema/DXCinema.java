/*
 * Plain bean of five string fields, each null until its setter runs; DXCinemaListResponse carries
 * a list of these as its data, nested in turn under RETDXCinemaListResponse.res.
 */
package com.zaldatro.ssc.dx.json.cinema;

/**
 * One cinema of the partner's cinema list.
 */
public class DXCinema {

	private String cinemaId;
	
	private String cinemaNumber;
	
	private String cinemaName;
	
	/**
	 * Kept as text, not a Date; DateUtil.parse_yyyyMMddHHmmss gives null for any text not in
	 * yyyy-MM-dd HH:mm:ss.
	 */
	private String createTime;
	
	private String validPeriod;

	public String getCinemaId() {
		return cinemaId;
	}

	public void setCinemaId(String cinemaId) {
		this.cinemaId = cinemaId;
	}

	public String getCinemaNumber() {
		return cinemaNumber;
	}

	public void setCinemaNumber(String cinemaNumber) {
		this.cinemaNumber = cinemaNumber;
	}

	public String getCinemaName() {
		return cinemaName;
	}

	public void setCinemaName(String cinemaName) {
		this.cinemaName = cinemaName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getValidPeriod() {
		return validPeriod;
	}

	public void setValidPeriod(String validPeriod) {
		this.validPeriod = validPeriod;
	}
	
}
