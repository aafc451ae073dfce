/*
 * Holds one order's ticket info as the data of DxTicketInfoRes: header strings plus a list of
 * DxTicketInfoMovieInfo and a list of DxTicketInfoTicketInfo. The lists are stored and returned by
 * reference, and nothing ties the number of movies to the number of tickets.
 */
package com.zaldatro.ssc.dx.json.ticket;

import com.zaldatro.ssc.dx.json.AbstractDXObject;

import java.util.List;

/**
 * Ticket info of one order: cinema, hall and start time, with its movies and tickets.
 */
public class DxTicketInfoData extends AbstractDXObject {

	/**
	 * Java serialization checks this number when reading an instance back; changing it makes
	 * earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 5655777913780377605L;
	
	private String cinemaName;
	
	private String hallName;
	
	private String startTime;
	
	private List<DxTicketInfoMovieInfo> movieInfo;
	
	private List<DxTicketInfoTicketInfo> ticketInfo;

	public String getCinemaName() {
		return cinemaName;
	}

	public void setCinemaName(String cinemaName) {
		this.cinemaName = cinemaName;
	}

	public String getHallName() {
		return hallName;
	}

	public void setHallName(String hallName) {
		this.hallName = hallName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public List<DxTicketInfoMovieInfo> getMovieInfo() {
		return movieInfo;
	}

	public void setMovieInfo(List<DxTicketInfoMovieInfo> movieInfo) {
		this.movieInfo = movieInfo;
	}

	public List<DxTicketInfoTicketInfo> getTicketInfo() {
		return ticketInfo;
	}

	public void setTicketInfo(List<DxTicketInfoTicketInfo> ticketInfo) {
		this.ticketInfo = ticketInfo;
	}
	
}
