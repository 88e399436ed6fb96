/*
 * Gson fills this from an update-check response. Booleans stay false when their keys are absent,
 * and the text comes from the "reason" key.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateResponse {

    @SerializedName("appUpdate")
    @Expose
    private boolean appUpdate;
    @SerializedName("forceUpdate")
    @Expose
    private boolean forceUpdate;
    @SerializedName("reason")
    @Expose
    private String message;

    public boolean isAppUpdate() {
        return appUpdate;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getMessage() {
        return message;
    }
}
