/*
 * Gson model of one notification setting. isSet is a boxed Boolean, so it stays null when the JSON
 * omits it.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingsModel {
    @SerializedName("ReferralCode")
    public String referralCode;

    @SerializedName("userId")
    public String userId;

    @SerializedName("notificationType")
    public int notificationType;

    @SerializedName("isSet")
    public Boolean isSet;
}
