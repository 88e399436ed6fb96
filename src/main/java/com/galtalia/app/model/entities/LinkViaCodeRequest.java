/*
 * Pairs an activation code with a profile id; it has no SerializedName annotations, so any Gson
 * serialization uses the Java field names as JSON keys.
 */
package com.galtalia.app.model.entities;

public class LinkViaCodeRequest {

    private String myChartActivationCode;
    private int profileId;

    public void setMyChartActivationCode(String myChartActivationCode) {
        this.myChartActivationCode = myChartActivationCode;
    }

    public String getMyChartActivationCode() {
        return myChartActivationCode;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getProfileId() {
        return profileId;
    }

}
