/*
 * Shifts each character by the matching character of a fixed key, cycling the key, and
 * Base64-encodes the result. StringDecrypt undoes both steps in reverse order.
 */
package com.privelio.core.utils.security;

import java.util.Base64;

/**
 * 字符串加解密工具
 *
 */
public class SimpleStringUtil {
	
	private static final String key = "CPIS";

	/**
	 * 加密算法
	 * @param sSdString
	 * @return
	 */
	public static String stringEncryption(String sSdString) {
		String encryptstr = "";
		if (key.length() == 0)
			return sSdString;
		if (!sSdString.equals(null)) {
			for (int i = 0, j = 0; i < sSdString.length(); i++, j++) {
				if (j > key.length() - 1)
					j %= key.length();
				int cha = sSdString.codePointAt(i)
						+ key.codePointAt(j);
				;
				if (cha > 65535)
					cha %= 65535;
				encryptstr += (char) cha;
			}
		}
		return encode(encryptstr);
	}

	/**
	 * 解密算法
	 * @param enString
	 * @return
	 */
	public static String StringDecrypt(String enString) {
		enString = decode(enString);
		String sSdString = "";
		if (key.length() == 0)
			return enString;
		if (!enString.equals(key)) {
			for (int i = 0, j = 0; i < enString.length(); i++, j++) {
				if (j > key.length() - 1)
					j %= key.length();
				// Adding 65535 first keeps the value positive: 'A' (65) with 'C' (67) encrypts to
				// 132, and 132 + 65535 - 67 = 65600, and 65600 % 65535 = 65.
				int cha = enString.codePointAt(i) + 65535
						- key.codePointAt(j);
				if (cha > 65535)
					cha %= 65535;
				sSdString += (char) cha;
			}
		}
		return sSdString;
	}

	/**
	 * base64加密
	 * @param data
	 * @return
	 */
    private static String encode(String data) {
        // getBytes() and new String() both use the platform default charset, so both sides must
        // run with the same default.
        return Base64.getEncoder().encodeToString(data.getBytes());
    }
    
    /**
     * base64解密
     * @param encoded
     * @return
     */
    private static String decode(String encoded) {
        byte[] decodedBytes = Base64.getDecoder().decode(encoded);
        return new String(decodedBytes);
    }
}
