/*
 * Snapshot of a consumer's notification counts, covering inbox total and unread messages, pending
 * dependent access requests and appointments. A flag also records whether it is time for the next
 * appointment. Gson fills all of them, and they are read through Notifications.
 */
package com.taldavo.sdk.internal.entity.consumer;

import com.taldavo.sdk.entity.consumer.Notifications;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationsImpl extends AbsSDKEntity implements Notifications {

    public static final AbsParcelableEntity.Creator<NotificationsImpl> CREATOR =
            new AbsParcelableEntity.Creator<>(NotificationsImpl.class);

    /**
     * Plain int fields, so a count that is never filled reads as 0, not null.
     */
    @Expose
    @SerializedName("totalInboxCount")
    private int totalInboxCount;

    @Expose
    @SerializedName("unreadInboxCount")
    private int unreadInboxCount;

    @Expose
    @SerializedName("dependentAccessRequestCount")
    private int dependentAccessRequestCount;

    @Expose
    @SerializedName("appointmentCount")
    private int appointmentCount;

    @Expose
    @SerializedName("isTimeForNextAppointment")
    private boolean timeForNextAppointment;

    @Override
    public int getAppointmentCount() {
        return appointmentCount;
    }

    @Override
    public int getDependentAccessRequestCount() {
        return dependentAccessRequestCount;
    }

    @Override
    public int getTotalInboxCount() {
        return totalInboxCount;
    }

    @Override
    public int getUnreadInboxCount() {
        return unreadInboxCount;
    }

    @Override
    public boolean isTimeForNextAppointment() {
        return timeForNextAppointment;
    }
}
