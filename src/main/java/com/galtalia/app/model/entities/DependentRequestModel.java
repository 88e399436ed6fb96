/*
 * Carries two int profile ids, sent under the JSON keys UserProfileId and RelativeProfileId. It
 * has no getters, so Gson reads the private fields directly.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DependentRequestModel
{
    @Expose
    @SerializedName("UserProfileId")
    private int userProfileId;

    public DependentRequestModel(int userProfileId, int relativeProfileId)
    {
        this.userProfileId = userProfileId;
        this.relativeProfileId = relativeProfileId;
    }

    @Expose
    @SerializedName("RelativeProfileId")
    private int relativeProfileId;
}
