/*
 * A request body that Gson serializes from three private string fields, each sent under the JSON
 * key in its @SerializedName. It has only setters: Gson reads the fields directly.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateRequestModel {
    /**
     * The JSON key is "AppCurrentVersion", not the field name.
     */
    @SerializedName("AppCurrentVersion")
    @Expose
    private String appVersion;
    @SerializedName("buildType")
    @Expose
    private String buildType;
    @SerializedName("deviceType")
    @Expose
    private String deviceType;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBuildType(String buildType) {
        this.buildType = buildType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
