/*
 * Response of the film-detail call, adding one film record to the inherited response fields
 * through a plain getter and setter.
 */
package com.zaldatro.ssc.blessed.response.json;

import com.zaldatro.ssc.blessed.response.BlessedResponse;
import com.zaldatro.ssc.blessed.response.data.BlessedMovieData;

/** 
 * 影片详情返回
 */
public class QueryFilmJson extends BlessedResponse {
	private BlessedMovieData film;

	public BlessedMovieData getFilm() {
		return film;
	}

	public void setFilm(BlessedMovieData film) {
		this.film = film;
	}
}
