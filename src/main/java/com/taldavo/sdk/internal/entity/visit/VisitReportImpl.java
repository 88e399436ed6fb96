/*
 * Summarizes a past visit for report listings: names, disposition, completion, schedule, specialty
 * and end reason, all read by Gson. The date arrives as numeric text; getDate turns it into an
 * SDKLocalDate and getRawDate into a long. getHashable selects a subset of the fields for the base
 * class.
 */
package com.taldavo.sdk.internal.entity.visit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.provider.ProviderType;
import com.taldavo.sdk.entity.visit.VisitReport;
import com.taldavo.sdk.entity.visit.VisitSchedule;
import com.taldavo.sdk.internal.entity.AbsHashableEntity;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.provider.ProviderTypeImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.TimeZone;

/**
 * Implementation of {@link VisitReport}.
 */

public class VisitReportImpl extends AbsHashableEntity implements VisitReport {

    /**
     * Parcelable Creator.
     */
    public static final AbsParcelableEntity.Creator<VisitReportImpl> CREATOR = new AbsParcelableEntity.Creator<>(VisitReportImpl.class);

    @SuppressWarnings("unused")
    @Expose
    @SerializedName("providerName")
    private String providerName;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("memberName")
    private String consumerName;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("memberProxyName")
    private String consumerProxyName;
    /**
     * Kept as text; both date getters parse it with Long.parseLong, so a non-numeric value throws
     * NumberFormatException when read, not during deserialization.
     */
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("date")
    private String date;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("disposition")
    private String disposition;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("completed")
    private boolean completed;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("schedule")
    private VisitScheduleImpl schedule;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("specialty")
    private ProviderTypeImpl specialty;
    @SuppressWarnings("unused")
    @Expose
    @SerializedName("endReason")
    private String endReason;

    @NonNull
    @Override
    public String getConsumerName() {
        return consumerName;
    }

    @Override
    public String getConsumerProxyName() {
        return consumerProxyName;
    }

    @NonNull
    @Override
    public SDKLocalDate getDate() {
        // An empty or null string yields null. Otherwise the parsed long is interpreted in the
        // device's default time zone, so the same value can give different local dates on devices
        // set to different zones.
        return TextUtils.isEmpty(date) ? null : SDKLocalDate.valueOf(Long.parseLong(date), TimeZone.getDefault());
    }

    @NonNull
    @Override
    public String getDisposition() {
        return disposition;
    }

    @Override
    public String getEndReason() {
        return endReason;
    }

    @Override
    protected Object[] getHashable() {
        // schedule, specialty and endReason are left out, so two reports differing only in those
        // fields produce equal arrays.
        return new Object[]{providerName, consumerName, consumerProxyName, date, disposition, completed};
    }

    @Override
    public String getProviderName() {
        return providerName;
    }

    @Override
    public long getRawDate() {
        // Uses -1 to mean no date: an empty or null string gives -1, while "42" gives 42.
        return TextUtils.isEmpty(date) ? -1 : Long.parseLong(date);
    }

    @Nullable
    @Override
    public VisitSchedule getSchedule() {
        return schedule;
    }

    @Override
    public ProviderType getSpecialty() {
        return specialty;
    }

    @Override
    public boolean isCompleted() {
        return completed;
    }
}
