package com.zaldatro.ssc.factory;

import java.util.Date;
import java.util.LinkedList;

/**
 * 渠道调用历史: the last calls made to the remote services, newest last.
 */
public class SscHistory {

	private static final int MAX = 100;

	private static final LinkedList<HLog> logs = new LinkedList<HLog>();

	public static synchronized void add(HLog log) {
		logs.addLast(log);
		if (logs.size() > MAX) {
			logs.removeFirst();
		}
	}

	/**
	 * 一次调用: the url called, what came back, and when.
	 */
	public static class HLog {
		private String url;
		private String result;
		private Date time;

		public HLog(String url, String result, Date time) {
			this.url = url;
			this.result = result;
			this.time = time;
		}
	}
}
