/*
 * Request body that Gson serializes for the doctor details call; the SerializedName annotations
 * fix the capitalized JSON keys, so renaming a field leaves the wire format unchanged. Each field
 * has a plain getter and setter with no checks.
 */
package com.galtalia.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the doctor details call: the doctor and where the user is, for the distances and the
 * nearest address.
 */
public class DoctorDetailsRequest {

    /**
     * The primitive fields default to 0 when unset, so a request built without setLatitude or
     * setLongitude sends 0.0 for both rather than leaving them out.
     */
    @SerializedName("Id")
    private int id;

    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("ZipCode")
    private String zipCode;

    @SerializedName("CloseTo")
    private String closeTo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCloseTo() {
        return closeTo;
    }

    public void setCloseTo(String closeTo) {
        this.closeTo = closeTo;
    }
}
