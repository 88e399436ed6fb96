/*
 * Holds one video conference participant's state as read by Gson: timer values, conference status
 * and id, member and provider ids, a nested Conference and a display name. Getters expose the
 * conference, its status, the millisecond countdown, the timer-hiding flag and the display name.
 */
package com.taldavo.sdk.internal.entity.visit;

import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoParticipantImpl extends AbsIdEntity {

    public static final AbsParcelableEntity.ParcelableCreator<VideoParticipantImpl> CREATOR = new AbsParcelableEntity.ParcelableCreator<>(VideoParticipantImpl.class);

    /**
     * A boxed Long, so an absent key leaves it null rather than 0.
     */
    @Expose
    @SerializedName("remainingMins")
    private Long remainingMins;
    @Expose
    @SerializedName("hidePatientTimer")
    private boolean hidePatientTimer;
    @Expose
    @SerializedName("conferenceStatus")
    private String conferenceStatus;
    @Expose
    @SerializedName("conferenceId")
    private String conferenceId;
    @Expose
    @SerializedName("memberEntityId")
    private String memberEntityId;
    @Expose
    @SerializedName("providerEntityId")
    private String providerEntityId;
    @Expose
    @SerializedName("conference")
    private Conference conference;
    @Expose
    @SerializedName("displayName")
    private String displayName;
    /**
     * A primitive long, so an absent key leaves it at 0; it is kept apart from remainingMins, and
     * nothing here converts between the two.
     */
    @Expose
    @SerializedName("timeRemainingMilliseconds")
    private long timeRemainingMilliseconds;

    public Conference getConference() {
        return conference;
    }

    public String getConferenceStatus() {
        return conferenceStatus;
    }

    public long getTimeRemainingMilliseconds() {
        return timeRemainingMilliseconds;
    }

    public boolean isHidePatientTimer() {
        return hidePatientTimer;
    }

    public String getDisplayName() {
        return displayName;
    }
}
