/*
 * Carries an authentication answer read by Gson: the "authentication" object, which is returned as
 * the wrapper's entity, and the session "token" string, which is read separately through getToken.
 * Neither field is checked or changed here.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.internal.entity.authentication.AuthenticationImpl;

/**
 * Answer of an authentication: the authentication and the session token.
 */
public class AuthenticationWrapper extends RestLinksWrapper<AuthenticationImpl> {

    @Expose
    @SerializedName("authentication")
    private AuthenticationImpl authentication;

    @Expose
    @SerializedName("token")
    private String token;

    @NonNull
    @Override
    public AuthenticationImpl getEntity() {
        return authentication;
    }

    public String getToken() {
        return token;
    }
}
