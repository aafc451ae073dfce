/*
 * Sends a signed form POST for the Yueke channel by overriding doRequest of AbstractDXRequest,
 * reusing its constructors, server address and getQueryStringWithSig. The signed query is written
 * as the request body. The reply is unzipped when Content-Encoding is gzip, and its lines are
 * collected only when the response code is 200. Every call, whether it fails or not, is then
 * recorded in SscHistory with the call URL and the text returned.
 */
package com.zaldatro.ssc.yueke;

import com.zaldatro.ssc.dx.AbstractDXRequest;
import com.zaldatro.ssc.factory.SscHistory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signed form POST to the Yueke service, signed as AbstractDXRequest signs for DX. The one
 * difference is the address: server + "/" + path, with no trailing "/", so "route?api=..." paths
 * stay intact.
 */
public abstract class AbstractYuekeRequest extends AbstractDXRequest {
    private static Logger log = LoggerFactory.getLogger(AbstractYuekeRequest.class);

    public AbstractYuekeRequest() {
    }

    public AbstractYuekeRequest(String authNum, String authCode, String authUrl) {
        super(authNum, authCode, authUrl);
    }

    public AbstractYuekeRequest(String params) {
        super(params);
    }

    public AbstractYuekeRequest(String authNum, String authCode, String authUrl, String params) {
        super(authNum, authCode, authUrl, params);
    }

    /**
     * POSTs the signed parameters to server/inter and returns the body, or "" when the call
     * fails or the answer is not HTTP 200.
     */
    @Override
    protected String doRequest(String inter, String params) {
        // Starts empty, so any failure, including an IOException or a status other than 200,
        // returns "" rather than null.
        String rv = "";
        String urlString = this.get_DX_SERVER_() + "/" + inter;
        // Stays null if opening or writing the connection fails, so the history entry then records
        // a null URL.
        String callUrl = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.setRequestProperty("charsert", "UTF-8");
            connection.setDoOutput(true);

            // The body must be written and closed before getInputStream, which sends the request
            // and waits for the reply.
            BufferedWriter buffWriter = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
            String queryString = this.getQueryStringWithSig(params);
            buffWriter.write(queryString);
            buffWriter.close();

            // Built only for the log and history: the same signed query appended after "?",
            // although the request sent it as the body.
            callUrl = urlString + "?" + queryString;
            log.info(callUrl);

            InputStream in = connection.getInputStream();
            // HttpURLConnection does not decompress by itself, so without this wrapper gzip bytes
            // would be read as UTF-8 text.
            if ("gzip".equals(connection.getHeaderField("Content-Encoding")))
                in = new GZIPInputStream(in);
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String returnData;
            // Any code other than 200 leaves rv empty even when a body was read.
            if (connection.getResponseCode() == 200) {
                // Lines are joined with no separator, so the reply's line breaks are dropped; e.g.
                // "{"a":" and "1}" become "{"a":1}".
                while ((returnData = buffReader.readLine()) != null)
                    rv += returnData;
            }
            buffReader.close();
        } catch (IOException e) {
            log.error("Yueke request failed: " + urlString, e);
        } finally {
            // Runs in finally, so the connection is disconnected on success and on failure.
            if (connection != null)
                connection.disconnect();
        }

        // History is written after every call, and any exception from it is swallowed, so
        // recording can never change the returned value.
        try {
            SscHistory.add(new SscHistory.HLog(callUrl, rv, new Date()));
        } catch (Exception e) {
        }
        return rv;
    }
}
