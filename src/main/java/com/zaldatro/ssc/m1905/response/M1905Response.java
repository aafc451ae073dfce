/*
 * Wraps one 1905 reply: time, errno and error stay as text beside a payload of type T, and
 * isSuccess reads only errno.
 */
package com.zaldatro.ssc.m1905.response;

/**
 * 1905接口返回的统一结构：{"time":..,"errno":..,"error":..,"data":..}
 */
public class M1905Response<T> {
	/*
	 * 服务器时间
	 */
	private String time;
	/*
	 * 错误码，"0"表示成功
	 */
	private String errno;
	/*
	 * 错误信息
	 */
	private String error;
	/*
	 * 返回数据
	 */
	private T data;

	/**
	 * Only errno "0" counts as success.
	 */
	public boolean isSuccess() {
		// A null errno, as when the field is absent, gives false rather than an exception, because
		// the call is made on the literal; "00" or " 0" also give false.
		return "0".equals(errno);
	}

	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getErrno() {
		return errno;
	}
	public void setErrno(String errno) {
		this.errno = errno;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	/**
	 * Returns the stored payload, which may be null even when isSuccess is true, since nothing
	 * here links the two.
	 */
	public T getData() {
		return data;
	}
	public void setData(T data) {
		this.data = data;
	}
}
