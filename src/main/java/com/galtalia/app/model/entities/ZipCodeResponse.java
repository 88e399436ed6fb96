package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a zip code, as decimal strings.
 */
public class ZipCodeResponse {
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
