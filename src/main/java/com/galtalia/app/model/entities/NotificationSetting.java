package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A notification type of the user and whether it is switched on. notificationValue identifies
 * the type (9 health record, 10 video visit).
 */
public class NotificationSetting {
    @SerializedName("notificationValue")
    private int notificationValue;

    @SerializedName("isSet")
    private boolean isSet;

    public int getNotificationValue() {
        return notificationValue;
    }

    public boolean isSet() {
        return isSet;
    }
}
