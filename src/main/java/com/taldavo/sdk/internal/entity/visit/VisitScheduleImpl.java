/*
 * Gson-filled record of a visit's timing, read through VisitSchedule getters that each return one
 * field unchanged. Time points are boxed Long values, so a key absent from the data stays null.
 * Durations and counts are primitive ints that default to 0. Units follow the key names:
 * milliseconds for the allotted, buffer and actual durations, seconds for the wait, and minutes
 * for the extension. Callers must convert before combining these values.
 */
package com.taldavo.sdk.internal.entity.visit;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.visit.VisitSchedule;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VisitScheduleImpl extends AbsSDKEntity implements VisitSchedule {

    public static final AbsParcelableEntity.Creator<VisitScheduleImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitScheduleImpl.class);

    @Expose
    @SerializedName("scheduledStartTime")
    private Long scheduledStartTime;

    @Expose
    @SerializedName("actualStartTime")
    private Long actualStartTime;

    /**
     * The "alloted" spelling is part of the JSON key and of the interface getter names, so it must
     * match the incoming data exactly.
     */
    @Expose
    @SerializedName("allotedDurationMs")
    private int allotedDurationMs;

    /**
     * The amount of time, in minutes, that the visit has been extended beyond its initial duration.
     */
    @Expose
    @SerializedName("allotedExtensionDurationMins")
    private int allotedExtensionDurationMins;

    @Expose
    @SerializedName("isScheduled")
    private boolean scheduled;

    @Expose
    @SerializedName("initialPreVisitStartTime")
    private Long initialPreVisitStartTime;

    @Expose
    @SerializedName("postVisitStartTime")
    private Long postVisitStartTime;

    @Expose
    @SerializedName("postVisitEndTime")
    private Long postVisitEndTime;

    @Expose
    @SerializedName("waitingRoomEntryTime")
    private Long waitingRoomEntryTime;

    @Expose
    @SerializedName("allotedBufferMs")
    private int allotedBufferMs;

    @Expose
    @SerializedName("waitDurationSecs")
    private int waitDurationSecs;

    @Expose
    @SerializedName("actualDurationMs")
    private int actualDurationMs;

    @Expose
    @SerializedName("cancelledEventTime")
    private Long cancelledEventTime;

    /**
     * Milliseconds held in an int, so the largest representable duration is Integer.MAX_VALUE ms,
     * about 24.8 days.
     */
    @Override
    public int getActualDurationMs() {
        return actualDurationMs;
    }

    @Override
    public Long getActualStartTime() {
        return actualStartTime;
    }

    @Override
    public int getAllotedBufferMs() {
        return allotedBufferMs;
    }

    @Override
    public int getAllotedDurationMs() {
        return allotedDurationMs;
    }

    /**
     * Minutes, unlike the millisecond durations. Multiply by 60000 before adding to
     * getAllotedDurationMs; for example, 5 minutes adds 300000 ms.
     */
    @Override
    public int getAllotedExtensionDurationMins() {
        return allotedExtensionDurationMins;
    }

    @Override
    public Long getCancelledEventTime() {
        return cancelledEventTime;
    }

    @Override
    public Long getInitialPreVisitStartTime() {
        return initialPreVisitStartTime;
    }

    @Override
    public Long getPostVisitEndTime() {
        return postVisitEndTime;
    }

    @Override
    public Long getPostVisitStartTime() {
        return postVisitStartTime;
    }

    @NonNull
    @Override
    public Long getScheduledStartTime() {
        return scheduledStartTime;
    }

    /**
     * Seconds, so 90 seconds of waiting must be multiplied by 1000 to give 90000 before it is
     * compared with the millisecond fields.
     */
    @Override
    public int getWaitDurationSecs() {
        return waitDurationSecs;
    }

    @Override
    public Long getWaitingRoomEntryTime() {
        return waitingRoomEntryTime;
    }

    /**
     * Read from the "isScheduled" key; false when that key is absent.
     */
    @Override
    public boolean isScheduled() {
        return scheduled;
    }
}
