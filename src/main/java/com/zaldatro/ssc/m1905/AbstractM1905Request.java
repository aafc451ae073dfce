/*
 * Sends form-encoded POST requests to a remote API at server base + "/" + interface name + "/" and
 * returns the response body as one string. There are two paths: doRequest(inter, params) adds
 * pAppCode and a pVerifyInfo MD5 signature, which _sig builds from the parameter values and the
 * auth code, while doRequest(inter, params, sig) sorts the pairs and appends a caller-supplied
 * _sig. The PID, auth code and server base are mutable instance fields read on every call, so they
 * must be set before any request. Network failures are logged and produce an empty string instead
 * of an exception.
 */
package com.zaldatro.ssc.m1905;

import com.privelio.core.utils.security.MD5Utils;
import com.privelio.core.utils.web.JackSonBeanMapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractM1905Request {
	private static Logger log = LoggerFactory.getLogger(AbstractM1905Request.class);

	/**
	 * These defaults apply when the no-arg or params-only constructor is used; the credential
	 * constructors overwrite all three through the setters.
	 */
	protected String _DX_PID_ = "YOUR_PID";
	protected String _DX_AUTHCODE_ = "YOUR_AUTHCODE";
	protected String _DX_SERVER_ = "http://netsale.1905.com/Api";

	/**
	 * Read and written only through setParams and getParams; both doRequest overloads use their
	 * own params argument, not this field.
	 */
	protected String params;

	public AbstractM1905Request() {

	}

	public AbstractM1905Request(String authNum, String authCode, String authUrl) {
		set_DX_PID_(authNum);
		set_DX_AUTHCODE_(authCode);
		set_DX_SERVER_(authUrl);
	}

	public AbstractM1905Request(String params) {
		setParams(params);
	}

	public AbstractM1905Request(String authNum, String authCode, String authUrl, String params) {
		set_DX_PID_(authNum);
		set_DX_AUTHCODE_(authCode);
		set_DX_SERVER_(authUrl);
		setParams(params);
	}

	/**
	 * 不需要签名用此方法请求，参数排序后附加给定的_sig
	 * 
	 * @param inter
	 * @param params
	 * @param sig
	 * @return
	 */
	protected String doRequest(String inter, String params, String sig) {
		// Stays empty unless a 200 response is read, so callers get "" on any failure or other
		// status.
		String rv = "";
		String urlString = this.get_DX_SERVER_() + "/" + inter + "/";
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "Keep-Alive");
			connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			connection.setRequestProperty("charsert", "UTF-8");

			// Enabling output makes HttpURLConnection send a POST once getOutputStream is called,
			// so the query string travels in the body rather than the URL.
			connection.setDoOutput(true);

			BufferedWriter buffWriter = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));

			// The pairs are sorted first and _sig is added afterwards, so it always ends the body;
			// e.g. "pB=2&pA=1" with PID P and sig S gives "pA=1&pAppCode=P&pB=2&_sig=S".
			String queryString = getQueryStringWithoutSig(params);
			queryString += "&_sig=" + sig;
			buffWriter.write(queryString);
			// Closing the writer completes the body before the response is requested below.
			buffWriter.close();

			// Reading a header makes the connection send the request and receive the status and
			// headers.
			String contentencoding = connection.getHeaderField("Content-Encoding");

			// 会员卡密码不写入日志
			log.info(urlString + "?" + queryString.replaceAll("pCardPwd=[^&]*", "pCardPwd=***"));

			BufferedReader buffReader = null;
			// Only an exact "gzip" value is unwrapped; any other encoding is read as plain UTF-8
			// text.
			if (contentencoding != null && contentencoding.equals("gzip")) {
				InputStream urlStream = new java.util.zip.GZIPInputStream(connection.getInputStream());
				buffReader = new BufferedReader(new InputStreamReader(urlStream, "UTF-8"));
			} else
				buffReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String returnData = "";
			// Statuses of 400 and up have already thrown IOException from getInputStream above;
			// any other non-200 status leaves rv empty.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// Lines are concatenated with no separator, so line breaks in the body are
				// dropped.
				while ((returnData = buffReader.readLine()) != null)
					rv += returnData;
			}
			buffReader.close();

		} catch (MalformedURLException e) {
			log.error("网络操作出现异常：" + urlString, e);
		} catch (IOException e) {
			log.error("网络操作出现异常：" + urlString, e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return rv;
	}

	protected String doRequest(String inter, String params) {
		// As in the other overload, "" comes back on any I/O failure or non-200 status.
		String rv = "";
		String urlString = this.get_DX_SERVER_() + "/" + inter + "/";
		HttpURLConnection connection = null;
		try {
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "Keep-Alive");
			connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
			connection.setRequestProperty("charsert", "UTF-8");

			connection.setDoOutput(true);

			BufferedWriter buffWriter = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));

			// Signs the string and appends pVerifyInfo; the pairs keep the caller's order, which
			// is also the order in which _sig hashes their values.
			String queryString = getQueryStringWithSig(params);
			buffWriter.write(queryString);
			buffWriter.close();

			String contentencoding = connection.getHeaderField("Content-Encoding");

			// 会员卡密码不写入日志
			log.info(urlString + "?" + queryString.replaceAll("pCardPwd=[^&]*", "pCardPwd=***"));

			BufferedReader buffReader = null;
			if (contentencoding != null && contentencoding.equals("gzip")) {
				InputStream urlStream = new java.util.zip.GZIPInputStream(connection.getInputStream());
				buffReader = new BufferedReader(new InputStreamReader(urlStream, "UTF-8"));
			} else
				buffReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			String returnData = "";
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				while ((returnData = buffReader.readLine()) != null)
					rv += returnData;
			}
			buffReader.close();

		} catch (MalformedURLException e) {
			log.error("操作出现异常：" + urlString, e);
		} catch (IOException e) {
			log.error("操作出现异常：" + urlString, e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
		return rv;
	}

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

	/**
	 * 按参数顺序拼接各参数值，加上AuthCode后进行MD5加密
	 * 
	 * @param params
	 * @return
	 */
	protected String _sig(String params) {
		// Only pairs that split into exactly two parts count, so "a=" or "a=b=c" is skipped.
		// Values are trimmed and URL-decoded, so the hash covers the raw values; e.g.
		// "pCinemaID=12&pAppCode=P" with auth code K hashes "12PK".
		String[] arr_params = params.split("&");
		StringBuffer buffer = new StringBuffer();
		for (String s : arr_params) {
			String[] arr_s = s.split("=");
			if (arr_s != null && arr_s.length == 2) {
				buffer.append(decodeValue(arr_s[1].trim()));
			}
		}
		return MD5Utils.getMD5(buffer.toString() + this.get_DX_AUTHCODE_());
	}

	private static String decodeValue(String value) {
		try {
			// A malformed escape such as a lone "%" raises IllegalArgumentException, and the value
			// is then hashed as given.
			return URLDecoder.decode(value, "UTF-8");
		} catch (UnsupportedEncodingException | IllegalArgumentException e) {
			return value;
		}
	}

	/**
	 * 生成MD5签名
	 * 
	 * @param params
	 * @return
	 */
	protected String getQueryStringWithSig(String params) {
		// Null or blank params become just the PID pair.
		if (params == null || params.trim().equals(""))
			params = "pAppCode=" + this.get_DX_PID_();

		// This is a plain substring test: if the text appears anywhere, no second pAppCode is
		// added.
		if (!params.contains("pAppCode="))
			params = params + "&pAppCode=" + this.get_DX_PID_();

		// The signature covers every pair including pAppCode, but not pVerifyInfo itself.
		return params + "&pVerifyInfo=" + _sig(params);
	}

	protected String getQueryStringWithoutSig(String params) {
		if (params == null || params.trim().equals(""))
			params = "pAppCode=" + this.get_DX_PID_();
		if (!params.contains("pAppCode="))
			params = params + "&pAppCode=" + this.get_DX_PID_();

		// 排序
		String[] p_arr = params.split("&");
		// Natural String order compares whole "key=value" strings, so pairs sort by key and then
		// by value; e.g. "pA=1" precedes "pAppCode=P" because '=' sorts before 'p'.
		Arrays.sort(p_arr);

		StringBuffer buffer = new StringBuffer();
		for (String s : p_arr) {
			buffer.append(s + "&");
		}
		// Drops the "&" added after the last pair.
		params = buffer.toString().substring(0, buffer.toString().length() - 1);

		return params;
	}

	protected static Object convertJsonToObject(String json, Class claz) {
		// Blank input returns null without calling the mapper.
		if (json == null || json.trim().equals(""))
			return null;

		return JackSonBeanMapper.fromJson(json, claz);
	}

	public String get_DX_PID_() {
		return _DX_PID_;
	}

	public void set_DX_PID_(String _DX_PID_) {
		this._DX_PID_ = _DX_PID_;
	}

	public String get_DX_AUTHCODE_() {
		return _DX_AUTHCODE_;
	}

	public void set_DX_AUTHCODE_(String _DX_AUTHCODE_) {
		this._DX_AUTHCODE_ = _DX_AUTHCODE_;
	}

	public String get_DX_SERVER_() {
		return _DX_SERVER_;
	}

	public void set_DX_SERVER_(String _DX_SERVER_) {
		this._DX_SERVER_ = _DX_SERVER_;
	}

}
