package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Generic answer of calls that only report whether they worked; 200 means success.
 */
public class Success {
    @SerializedName("httpStatusCode")
    private int httpStatusCode;

    public int getHttpStatusCode() {
        return httpStatusCode;
    }
}
