/*
 * Adds an authId string, with a plain getter and setter, to the shared auth model.
 */
package com.zaldatro.ssc.oristar40;

import com.zaldatro.ssc.model.SscAuthModel;

public class Oristar40AuthObj extends SscAuthModel {
    String authId;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }
}
