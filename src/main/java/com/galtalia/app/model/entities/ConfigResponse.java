package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One app constant from the backend, as a key and its value.
 */
public class ConfigResponse {
    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
