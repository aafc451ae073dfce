package com.zaldatro.ssc.yueke;

import com.privelio.core.utils.security.MD5Utils;
import com.privelio.core.utils.web.JackSonBeanMapper;
import com.zaldatro.ssc.factory.SscHistory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signed form POST to the Yueke service, as AbstractDXRequest does for DX. The one difference is
 * the address: server + "/" + path, with no trailing "/", so "route?api=..." paths stay intact.
 */
public abstract class AbstractYuekeRequest {
    private static Logger log = LoggerFactory.getLogger(AbstractYuekeRequest.class);

    protected String _DX_PID_ = "YOUR_PID";
    protected String _DX_AUTHCODE_ = "YOUR_AUTHCODE";
    protected String _DX_SERVER_ = "YOUR_SERVER";

    protected String params;

    public AbstractYuekeRequest() {
    }

    public AbstractYuekeRequest(String authNum, String authCode, String authUrl) {
        this.set_DX_PID_(authNum);
        this.set_DX_AUTHCODE_(authCode);
        this.set_DX_SERVER_(authUrl);
    }

    public AbstractYuekeRequest(String params) {
        this.setParams(params);
    }

    public AbstractYuekeRequest(String authNum, String authCode, String authUrl, String params) {
        this(authNum, authCode, authUrl);
        this.setParams(params);
    }

    /**
     * POSTs the signed parameters to server/inter and returns the body, or "" when the call
     * fails or the answer is not HTTP 200.
     */
    protected String doRequest(String inter, String params) {
        String rv = "";
        String urlString = this.get_DX_SERVER_() + "/" + inter;
        String callUrl = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.setRequestProperty("charsert", "UTF-8");
            connection.setDoOutput(true);

            BufferedWriter buffWriter = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
            String queryString = this.getQueryStringWithSig(params);
            buffWriter.write(queryString);
            buffWriter.close();

            callUrl = urlString + "?" + queryString;
            log.info(callUrl);

            InputStream in = connection.getInputStream();
            if ("gzip".equals(connection.getHeaderField("Content-Encoding")))
                in = new GZIPInputStream(in);
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String returnData;
            if (connection.getResponseCode() == 200) {
                while ((returnData = buffReader.readLine()) != null)
                    rv += returnData;
            }
            buffReader.close();
        } catch (IOException e) {
            log.error("Yueke request failed: " + urlString, e);
        } finally {
            if (connection != null)
                connection.disconnect();
        }

        try {
            SscHistory.add(new SscHistory.HLog(callUrl, rv, new Date()));
        } catch (Exception e) {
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
     * The same signature as AbstractDXRequest's: md5(md5(authCode + params) + authCode).
     */
    protected String _sig(String params) {
        return MD5Utils.getMD5(MD5Utils.getMD5(this.get_DX_AUTHCODE_() + params) + this.get_DX_AUTHCODE_());
    }

    /**
     * Adds format=json and pid when absent, sorts the name=value pairs and appends _sig over the
     * sorted text. Null or blank params send only format and pid.
     */
    protected String getQueryStringWithSig(String params) {
        if (params == null || params.trim().equals(""))
            params = "format=json&pid=" + this.get_DX_PID_();
        if (!params.contains("format=json"))
            params = params + "&format=json";
        if (!params.contains("pid="))
            params = params + "&pid=" + this.get_DX_PID_();

        String[] p_arr = params.split("&");
        Arrays.sort(p_arr);
        StringBuffer buffer = new StringBuffer();
        for (String s : p_arr) {
            if (buffer.length() > 0)
                buffer.append("&");
            buffer.append(s);
        }
        params = buffer.toString();
        return params + "&_sig=" + this._sig(params);
    }

    public abstract String get_DX_PID_();

    public abstract void set_DX_PID_(String _DX_PID_);

    public abstract String get_DX_AUTHCODE_();

    public abstract void set_DX_AUTHCODE_(String _DX_AUTHCODE_);

    public abstract String get_DX_SERVER_();

    public abstract void set_DX_SERVER_(String _DX_SERVER_);

    /**
     * Null or blank text gives null; otherwise as JackSonBeanMapper.fromJson.
     */
    protected static <T> T convertJsonToObject(String json, Class<T> claz) {
        if (json != null && !json.trim().equals(""))
            return JackSonBeanMapper.fromJson(json, claz);
        return null;
    }
}
