package com.brivitra.patientengagement.core.mychartweb;

import com.google.gson.annotations.SerializedName;

/** The answer of WebSession/GetLoginToken: a one-time login token for a web page. */
public class GetLoginTokenResponse {
    @SerializedName("Token")
    private String token;

    public String getToken() {
        return token;
    }
}
