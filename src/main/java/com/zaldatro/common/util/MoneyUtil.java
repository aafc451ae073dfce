package com.zaldatro.common.util;

import java.math.BigDecimal;

/**
 * 金额工具: amounts are decimal strings, in cents (分) or yuan (元). A null amount gives null.
 */
public class MoneyUtil {

	private static final BigDecimal HUNDRED = new BigDecimal(100);

	/**
	 * "3500" gives "35", "3550" gives "35.5", "0" gives "0".
	 */
	public static String get_yuan_from_cent(String cent) {
		if (cent == null) {
			return null;
		}
		return plain(new BigDecimal(cent).divide(HUNDRED));
	}

	/**
	 * "35" gives "3500", "35.5" gives "3550".
	 */
	public static String get_cent_from_yuan(String yuan) {
		if (yuan == null) {
			return null;
		}
		return plain(new BigDecimal(yuan).multiply(HUNDRED));
	}

	public static String add(String a, String b) {
		if (a == null || b == null) {
			return null;
		}
		return plain(new BigDecimal(a).add(new BigDecimal(b)));
	}

	public static String multiple(String a, String b) {
		if (a == null || b == null) {
			return null;
		}
		return plain(new BigDecimal(a).multiply(new BigDecimal(b)));
	}

	private static String plain(BigDecimal d) {
		return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
	}
}
