package com.privelio.core.utils.data;

import java.math.BigDecimal;

/**
 * 数据判断与格式工具
 */
public class DataUtils {

	/**
	 * True when s is a decimal number such as "30" or "30.5"; null and "" are not.
	 */
	public static boolean isNumber(String s) {
		if (s == null || s.isEmpty()) {
			return false;
		}
		try {
			new BigDecimal(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * A number in its shortest plain form: "80.00" gives "80", "0.850" gives "0.85". Text that is
	 * not a number is returned as it is.
	 */
	public static String perf_to_str(String s) {
		if (!isNumber(s)) {
			return s;
		}
		BigDecimal d = new BigDecimal(s).stripTrailingZeros();
		return d.signum() == 0 ? "0" : d.toPlainString();
	}
}
