package com.zaldatro.ssc.oristar40;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zaldatro.ssc.oristar40.response.Oristar40Register;
import com.zaldatro.ssc.oristar40.response.reg.CineRegData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for plain HTTP calls to the service. authUri is the service root, without a trailing slash.
 */
public abstract class AbstractOristarRequest40 {
    private static Logger log = LoggerFactory.getLogger(AbstractOristarRequest40.class);

    // terminal code
    protected String authCode;
    // terminal key
    protected String authKey;
    protected String authUri;

    public AbstractOristarRequest40() {
    }

    public AbstractOristarRequest40(String authUri, String key) {
        this.authUri = authUri;
        this.authKey = key;
    }

    /**
     * Opens url with the given method, sends body as UTF-8 JSON when it is not null, and returns
     * the response stream. Returns null when the call fails.
     */
    protected InputStream doRequestAsStream(String url, String body, String method) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                OutputStream os = connection.getOutputStream();
                os.write(body.getBytes("UTF-8"));
                os.close();
            }
            return connection.getInputStream();
        } catch (IOException e) {
            log.error("request error: " + url, e);
            return null;
        }
    }

    /**
     * Reads the whole stream and closes it.
     */
    protected byte[] readInputStream(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            is.close();
        }
        return out.toByteArray();
    }

    /**
     * Registers the display terminal: POSTs {"key": authKey} to authUri + "/" + apiReg. Returns
     * null when the call or the parse fails.
     */
    public Oristar40Register<CineRegData> terminalReg() {
        String uri = authUri + "/" + OristarConstants40.apiReg;
        try {
            ObjectMapper mapper = new ObjectMapper();
            String body = mapper.writeValueAsString(Collections.singletonMap("key", authKey));
            InputStream is = doRequestAsStream(uri, body, "POST");
            String json = new String(readInputStream(is), "UTF-8");
            return mapper.readValue(json, new TypeReference<Oristar40Register<CineRegData>>() {
            });
        } catch (Exception e) {
            log.error("terminal register error: " + uri, e);
            return null;
        }
    }
}
