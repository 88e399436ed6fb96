/*
 * A follow-up item on a visit agenda; its description, duration, frequency, type and recurring
 * flag are kept exactly as received from JSON. Only the creation date is converted: it arrives as
 * a numeric string, and getCreatedDate turns it into an SDKLocalDate on every call.
 */
package com.taldavo.sdk.internal.entity.visit;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.visit.AgendaItemFollowUp;
import com.taldavo.sdk.internal.entity.AbsIdEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

public class AgendaItemFollowUpImpl extends AbsIdEntity implements AgendaItemFollowUp {

    public static final AbsParcelableEntity.Creator<AgendaItemFollowUpImpl> CREATOR = new AbsParcelableEntity.Creator<>(AgendaItemFollowUpImpl.class);

    /**
     * Holds digits as text, not as a number; a null or empty value makes getCreatedDate return
     * null.
     */
    @Expose
    @SerializedName("createdDate")
    private String createdDate;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("frequency")
    private String frequency;

    @Expose
    @SerializedName("isRecurring")
    private boolean recurring;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * For example, "1500" becomes SDKLocalDate.valueOf(1500L, default zone); text that is not a
     * whole number makes Long.valueOf throw NumberFormatException.
     */
    @Override
    public SDKLocalDate getCreatedDate() {
        // the date is read in the default time zone
        return TextUtils.isEmpty(createdDate) ? null : SDKLocalDate.valueOf(Long.valueOf(createdDate), TimeZone.getDefault());
    }

    @NonNull
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getFrequency() {
        return frequency;
    }

    @NonNull
    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean isRecurring() {
        return recurring;
    }
}
