package com.zaldatro.ssc.dx.json.mc;

/**
 * Result of a member card check: auth is "1" when the card and password match.
 */
public class MCAuthResult {

	private String auth;

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}
	
}
