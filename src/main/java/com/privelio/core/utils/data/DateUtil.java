package com.privelio.core.utils.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式工具. A null date formats as null.
 */
public class DateUtil {

	public static String format_yyyyMMdd(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date);
	}

	public static String format_yyyyMMddHHmmss(Date date) {
		return date == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
	}

	/**
	 * Text not in yyyy-MM-dd HH:mm:ss gives null.
	 */
	public static Date parse_yyyyMMddHHmmss(String text) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
		} catch (ParseException e) {
			return null;
		}
	}
}
