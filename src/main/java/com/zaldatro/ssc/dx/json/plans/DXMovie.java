/*
 * A plain bean for one movie of a plan; each setter stores its value unchanged and nothing is
 * validated. cineMovieId is a boxed Integer kept separate from the string cineMovieNum, and
 * nothing here keeps the two consistent.
 */
package com.zaldatro.ssc.dx.json.plans;

/**
 * One movie of a plan. The movie id is numeric.
 */
public class DXMovie {

	/**
	 * Boxed Integer: unset reads as null, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer cineMovieId;
	
	private String cineMovieNum;
	
	private String movieName;
	
	private String movieLanguage;
	
	/**
	 * The language, dimension, format, size and subtitle values are free text; the class accepts
	 * any string, including empty.
	 */
	private String movieDimensional;
	
	private String movieFormat;
	
	private String movieSize;
	
	private String movieSubtitle;
	
	/**
	 * joinStartTime and joinEndTime are plain strings; nothing here checks that the start comes
	 * before the end.
	 */
	private String joinStartTime;
	
	private String joinEndTime;

	public Integer getCineMovieId() {
		return cineMovieId;
	}

	public void setCineMovieId(Integer cineMovieId) {
		this.cineMovieId = cineMovieId;
	}

	public String getCineMovieNum() {
		return cineMovieNum;
	}

	public void setCineMovieNum(String cineMovieNum) {
		this.cineMovieNum = cineMovieNum;
	}

	public String getMovieName() {
		return movieName;
	}

	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}

	public String getMovieLanguage() {
		return movieLanguage;
	}

	public void setMovieLanguage(String movieLanguage) {
		this.movieLanguage = movieLanguage;
	}

	public String getMovieDimensional() {
		return movieDimensional;
	}

	public void setMovieDimensional(String movieDimensional) {
		this.movieDimensional = movieDimensional;
	}

	public String getMovieFormat() {
		return movieFormat;
	}

	public void setMovieFormat(String movieFormat) {
		this.movieFormat = movieFormat;
	}

	public String getMovieSize() {
		return movieSize;
	}

	public void setMovieSize(String movieSize) {
		this.movieSize = movieSize;
	}

	public String getMovieSubtitle() {
		return movieSubtitle;
	}

	public void setMovieSubtitle(String movieSubtitle) {
		this.movieSubtitle = movieSubtitle;
	}

	public String getJoinStartTime() {
		return joinStartTime;
	}

	public void setJoinStartTime(String joinStartTime) {
		this.joinStartTime = joinStartTime;
	}

	public String getJoinEndTime() {
		return joinEndTime;
	}

	public void setJoinEndTime(String joinEndTime) {
		this.joinEndTime = joinEndTime;
	}
	
}
