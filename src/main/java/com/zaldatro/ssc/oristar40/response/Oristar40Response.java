/*
 * Holds a result code and message read from JSON keys whose names begin with a capital letter.
 * @JsonProperty on each field binds it to that exact key.
 */
package com.zaldatro.ssc.oristar40.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Oristar40Response {

    /**
     * The annotation binds the capitalized key ResultCode, which differs from the name resultCode
     * that the getter alone would give under Jackson's default naming.
     */
    @JsonProperty("ResultCode")
    private String ResultCode;
    @JsonProperty("Message")
    private String Message;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
