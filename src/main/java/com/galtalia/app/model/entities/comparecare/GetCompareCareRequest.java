/*
 * Request body for fetching compare-care data: the current date, a latitude/longitude pair, a
 * close-to string and a profile id, all set through plain setters. Unset numbers go out as their
 * zero defaults.
 */
package com.galtalia.app.model.entities.comparecare;

import com.google.gson.annotations.SerializedName;

public class GetCompareCareRequest {

    /**
     * Only this field is renamed. Under Gson's default naming, the private fields below are
     * written under their own names, so their capitalisation is the wire key.
     */
    @SerializedName("CurrentDate")
    public String currentDate;
    private double Latitude = 0.0;
    private double Longitude = 0.0;
    private String CloseTo;
    private int profileId = 0;

    public void setCurrentDate(String currentDate){
        this.currentDate = currentDate;
    }

    public String getCurrentDate(){
        return currentDate;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getCloseTo() {
        return CloseTo;
    }

    public void setCloseTo(String closeTo) {
        CloseTo = closeTo;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }
}
