package com.zaldatro.ssc.normal;

import com.zaldatro.ssc.model.SscAuthModel;

/**
 * Adds token_id and token_value on top of the shared auth fields. Both are package-private, as the
 * request classes of this package read them directly.
 */
public class NormalAuthObj extends SscAuthModel {
    String token_id;
    String token_value;

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }
}
