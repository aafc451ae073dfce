package com.zaldatro.ssc.model;

/**
 * Member card authentication outcome, held as text.
 */
public class MCAuth {
    private String auth;

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
