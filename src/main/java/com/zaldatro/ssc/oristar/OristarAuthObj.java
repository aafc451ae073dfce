package com.zaldatro.ssc.oristar;

import com.zaldatro.ssc.model.SscAuthModel;

/**
 * Adds token_id and token_value on top of the shared auth fields. Both are package-private, like
 * authId in Oristar40AuthObj.
 */
public class OristarAuthObj extends SscAuthModel {
    String token_id;
    String token_value;

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }
}
