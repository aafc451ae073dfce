/*
 * Base client for a signed HTTP API. Subclasses pick an endpoint path and a parameter string,
 * doRequest posts it to the configured server and returns the body as text, and
 * convertJsonToObject maps that text onto a response class. Before sending, format=json and the
 * partner id are added when absent, the parameters are sorted, and a double MD5 keyed by the auth
 * code signs them. The pid, auth code and server address sit in protected fields that subclasses
 * expose through the abstract accessors, and the constructors set them only through those setters.
 * A network failure is logged and yields an empty string instead of an exception.
 */
package com.zaldatro.ssc.dx;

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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractDXRequest {
    private static Logger log = LoggerFactory.getLogger(AbstractDXRequest.class);

    /**
     * These defaults apply with the no-argument and params-only constructors; the other
     * constructors replace all three through the setters.
     */
    protected String  _DX_PID_            = "YOUR_PID";
    protected String  _DX_AUTHCODE_         = "YOUR_AUTHCODE";
    protected String  _DX_SERVER_           = "http://api.open.yinghezhong.com";

    /**
     * Read and written only through getParams and setParams; doRequest takes its parameters as an
     * argument instead.
     */
    protected String params;

    public AbstractDXRequest(){
    }

    /**
     * The values go through the abstract setters, so the subclass decides where they are stored;
     * DXMCRequest writes them into these inherited fields.
     */
    public AbstractDXRequest(String authNum, String authCode, String authUrl){
        this.set_DX_PID_(authNum);
        this.set_DX_AUTHCODE_(authCode);
        this.set_DX_SERVER_(authUrl);
    }

    public AbstractDXRequest(String params){
        this.setParams(params);
    }

    public AbstractDXRequest(String authNum, String authCode, String authUrl, String params){
        this.set_DX_PID_(authNum);
        this.set_DX_AUTHCODE_(authCode);
        this.set_DX_SERVER_(authUrl);
        this.setParams(params);
    }

    /**
     * Posts params with a signature the caller computed, so the signed string may differ from the
     * one sent; DXMCRequest signs unencoded values but sends encoded ones. params are normalised
     * and sorted by getQueryStringWithoutSig but are not signed again here. Returns the joined
     * body lines, or "" on a non-200 status or any I/O failure.
     */
    protected String doRequest(String inter, String params, String sig){
        String rv = "";
        // Paths get a slash on both sides, e.g. server + "/card/auth/".
        String urlString = this.get_DX_SERVER_()+"/"+inter+"/";
        HttpURLConnection connection = null;

        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.setRequestProperty("charsert", "UTF-8");
            // With setDoOutput(true), HttpURLConnection sends a POST whose body is the query
            // string.
            connection.setDoOutput(true);

            BufferedWriter buffWriter = new BufferedWriter( new OutputStreamWriter(connection.getOutputStream(),"UTF-8"));
            String queryString = this.getQueryStringWithoutSig(params);
            queryString = queryString +"&_sig="+sig;

            buffWriter.write(queryString);
            // Closing the writer finishes the body; the getHeaderField call that follows sends the
            // request and reads the response headers.
            buffWriter.close();

            String contentencoding = connection.getHeaderField("Content-Encoding");
            log.info(urlString+"?"+queryString);

            BufferedReader buffReader = null;
            // Only an exact "gzip" Content-Encoding is unzipped; any other value is read as plain
            // UTF-8.
            if( contentencoding != null && contentencoding.equals("gzip")) {
                InputStream urlStream = new GZIPInputStream(connection.getInputStream());
                buffReader = new BufferedReader(new InputStreamReader(urlStream,"UTF-8"));
            }
            else {
                buffReader = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
            }

            String returnData = "";
            // Lines are joined without separators, so line breaks are dropped; for error statuses
            // getInputStream has already thrown into the IOException branch, leaving rv empty.
            if( connection.getResponseCode() == 200 ){
                while( (returnData = buffReader.readLine()) != null )
                    rv += returnData;
            }
            buffReader.close();
        } catch (MalformedURLException e) {
            log.error("鼎新操作出现异常："+urlString, e);
        } catch (IOException e) {
            log.error("鼎新操作出现异常："+urlString, e);
        } finally {

            if( connection != null ){
                connection.disconnect();
            }

        }
        return rv;
    }

    /**
     * Same transport as the three-argument version, but it signs the normalised params itself
     * through getQueryStringWithSig, so the signed and sent strings match. It prints the call to
     * standard output rather than the logger and records it in SscHistory.
     */
    protected String doRequest(String inter, String params){
        String rv = "";

        String urlString = this.get_DX_SERVER_()+"/"+inter+"/";
        HttpURLConnection connection = null;

        String callUrl = null;
        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection)url.openConnection();
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            connection.setRequestProperty("charsert", "UTF-8");
            connection.setDoOutput(true);

            BufferedWriter buffWriter = new BufferedWriter( new OutputStreamWriter(connection.getOutputStream(),"UTF-8"));
            String queryString = this.getQueryStringWithSig(params);
            buffWriter.write(queryString);
            buffWriter.close();

            String contentencoding = connection.getHeaderField("Content-Encoding");
            // If a failure happens before this point, callUrl stays null and that null is what
            // gets recorded.
            callUrl = urlString+"?"+queryString;
            System.out.println(urlString+"?"+queryString);

            BufferedReader buffReader = null;
            if( contentencoding != null && contentencoding.equals("gzip")) {
                InputStream urlStream = new GZIPInputStream(connection.getInputStream());
                buffReader = new BufferedReader(new InputStreamReader(urlStream,"UTF-8"));
            }
            else {
                buffReader = new BufferedReader(new InputStreamReader(connection.getInputStream(),"UTF-8"));
            }

            String returnData = "";
            if( connection.getResponseCode() == 200 ){
                while( (returnData = buffReader.readLine()) != null )
                    rv += returnData;
            }
            buffReader.close();
        } catch (MalformedURLException e) {
            log.error("鼎新操作出现异常："+urlString, e);
        } catch (IOException e) {
            log.error("鼎新操作出现异常："+urlString, e);
        } finally {

            if( connection != null ){
                connection.disconnect();
            }

        }

        // Recording runs after disconnect and swallows every exception, so it never changes the
        // returned body.
        try{
            SscHistory.add(new SscHistory.HLog(callUrl,rv,new Date()));
        }catch (Exception e){}


        return rv;
    }
    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }


    /**
     * Computes MD5(MD5(authcode + params) + authcode). For auth code A and params
     * "cid=1&format=json&pid=P", it hashes A followed by that string, then hashes the hex digest
     * followed by A.
     */
    protected String _sig(String params)
    {
        return MD5Utils.getMD5(MD5Utils.getMD5(this.get_DX_AUTHCODE_()+params) + this.get_DX_AUTHCODE_());
    }

    /**
     * Blank input becomes "format=json&pid=" plus the pid; otherwise each part is appended when
     * missing. With pid P, "cid=7" becomes "cid=7&format=json&pid=P", which sorting leaves as is,
     * and "&_sig=" plus the signature of that exact string is appended.
     */
    protected String getQueryStringWithSig(String params){

        if( params == null || params.trim().equals("") ){
            params = "format=json&pid="+this.get_DX_PID_();
        }

        // Both checks are substring tests over the whole string, so they match text inside values
        // as well as keys.
        if( ! params.contains("format=json") ){
            params = params+"&format=json";
        }

        if( ! params.contains("pid=") ){
            params = params+"&pid="+this.get_DX_PID_();
        }

        // Sorts whole "key=value" strings lexicographically; an empty segment from a leading or
        // doubled '&' sorts first and leaves a leading '&' in the result.
        String p_arr[] = params.split("&");
        Arrays.sort(p_arr);
        StringBuffer buffer = new StringBuffer();
        for( String s : p_arr){
            buffer.append(s+"&");
        }
        // Drops the trailing '&' that the join loop leaves.
        params = buffer.toString().substring(0, buffer.toString().length()-1);

        return params+"&_sig="+this._sig(params);
    }

    /**
     * Same normalisation and sorting as getQueryStringWithSig but without a signature, for callers
     * that sign another string themselves.
     */
    protected String getQueryStringWithoutSig(String params){

        if( params == null || params.trim().equals("") ){
            params = "format=json&pid="+this.get_DX_PID_();
        }

        if( ! params.contains("format=json") ){
            params = params+"&format=json";
        }

        if( ! params.contains("pid=") ){
            params = params+"&pid="+this.get_DX_PID_();
        }

        String p_arr[] = params.split("&");
        Arrays.sort(p_arr);
        StringBuffer buffer = new StringBuffer();
        for( String s : p_arr){
            buffer.append(s+"&");
        }
        params = buffer.toString().substring(0, buffer.toString().length()-1);

        return params;
    }



    /**
     * The base class reads the pid, auth code and server only through these accessors.
     */
    public abstract String get_DX_PID_();

    public abstract void set_DX_PID_(String _DX_PID_);

    public abstract String get_DX_AUTHCODE_();

    public abstract void set_DX_AUTHCODE_(String _DX_AUTHCODE_);

    public abstract String get_DX_SERVER_();

    public abstract void set_DX_SERVER_(String _DX_SERVER_);


    /**
     * Returns null for null or blank JSON, which is what doRequest gives back on failure, so
     * callers get null rather than a parse attempt.
     */
    protected static <T> T convertJsonToObject(String json, Class<T> claz){
        if( json != null && !json.trim().equals("")) {
            return JackSonBeanMapper.fromJson(json, claz);
        }
        return null;
    }
}
