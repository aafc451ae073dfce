/*
 * Plain mutable holder for channel URL, number and code plus a token id and value. Getters return
 * fields as stored, and setters assign without checks. Fields are package-private, so code in the
 * same package can also read or write them directly.
 */
package com.zaldatro.ssc.factory;

public class AuthModelTrans {
	String channel_url;
	String channel_num;
	String channel_code;
	String token_id;
	String token_value;

	public String getChannel_url() {
		return channel_url;
	}

	public void setChannel_url(String channel_url) {
		this.channel_url = channel_url;
	}

	public String getChannel_num() {
		return channel_num;
	}

	public void setChannel_num(String channel_num) {
		this.channel_num = channel_num;
	}

	public String getChannel_code() {
		return channel_code;
	}

	public void setChannel_code(String channel_code) {
		this.channel_code = channel_code;
	}

	public String getToken_id() {
		return token_id;
	}

	public void setToken_id(String token_id) {
		this.token_id = token_id;
	}

	public String getToken_value() {
		return token_value;
	}

	public void setToken_value(String token_value) {
		this.token_value = token_value;
	}
}
