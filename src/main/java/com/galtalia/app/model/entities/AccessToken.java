package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign-in call. The token is sent as the Bearer token of later requests.
 */
public class AccessToken {
    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
