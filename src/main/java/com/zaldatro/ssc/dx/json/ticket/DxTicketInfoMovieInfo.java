/*
 * One movie's name and number inside the movieInfo list of DxTicketInfoData; both are plain
 * strings stored as given, and unset ones read null.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

/**
 * One movie of a ticket info answer.
 */
public class DxTicketInfoMovieInfo extends AbstractDXObject {

	private static final long serialVersionUID = -7213572876031745085L;
	
	private String movieName;
	
	private String cineMovieNum;

	public String getMovieName() {
		return movieName;
	}

	public void setMovieName(String movieName) {
		this.movieName = movieName;
	}

	public String getCineMovieNum() {
		return cineMovieNum;
	}

	public void setCineMovieNum(String cineMovieNum) {
		this.cineMovieNum = cineMovieNum;
	}
	
}
