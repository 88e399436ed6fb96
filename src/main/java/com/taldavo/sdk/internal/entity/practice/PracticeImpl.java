/*
 * Extends the basic practice info with contact details, opening hours, a welcome message,
 * scheduling and payment flags, a rank and a source id. All of these are read from JSON and
 * returned unchanged by the Practice getters.
 */
package com.taldavo.sdk.internal.entity.practice;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.practice.Practice;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AddressImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PracticeImpl extends PracticeInfoImpl implements Practice {
    /**
     * Declaring its own CREATOR hides the one inherited from PracticeInfoImpl, so
     * PracticeImpl.CREATOR is built for this subclass.
     */
    public static final AbsParcelableEntity.Creator<PracticeImpl> CREATOR = new AbsParcelableEntity.Creator<>(PracticeImpl.class);
    @Expose
    @SerializedName("address")
    private AddressImpl address;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("formattedPhone")
    private String formattedPhone;
    @Expose
    @SerializedName("fax")
    private String fax;
    @Expose
    @SerializedName("hours")
    private String hours;
    @Expose
    @SerializedName("welcomeMessage")
    private String welcomeMessage;
    /**
     * showAvailableNow, showScheduling and paymentRequiredForScheduledVisits are primitives, so
     * each reads false when its key is absent.
     */
    @Expose
    @SerializedName("showAvailableNow")
    private boolean showAvailableNow;
    @Expose
    @SerializedName("showScheduling")
    private boolean showScheduling;
    @Expose
    @SerializedName("paymentRequiredForScheduledVisits")
    private boolean paymentRequiredForScheduledVisits;
    /**
     * This comes from a separate key than the payment flag, so it may be null even when the flag
     * is true, or set when the flag is false.
     */
    @Expose
    @SerializedName("paymentRequiredForScheduledVisitsText")
    private String paymentRequiredForScheduledVisitsText;
    /**
     * Defaults to 0 when the JSON has no rank.
     */
    @Expose
    @SerializedName("rank")
    private int rank;
    @Expose
    @SerializedName("sourceId")
    private String sourceId;
    /**
     * The Java field has a Flag suffix, but its JSON key is "hasOnDemandSpecialties", and
     * hasOnDemandSpecialties() returns it.
     */
    @Expose
    @SerializedName("hasOnDemandSpecialties")
    private boolean hasOnDemandSpecialtiesFlag;

    @Override
    public int getRank() {
        return rank;
    }

    @NonNull
    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public Address getAddress() {
        return address;
    }

    @Override
    public String getFax() {
        return fax;
    }

    @Override
    public String getFormattedPhone() {
        return formattedPhone;
    }

    @Override
    public String getHours() {
        return hours;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    @Override
    public boolean isShowAvailableNow() {
        return showAvailableNow;
    }

    @Override
    public boolean isShowScheduling() {
        return showScheduling;
    }

    @Override
    public boolean hasOnDemandSpecialties() {
        return hasOnDemandSpecialtiesFlag;
    }

    @Override
    public boolean isPaymentRequiredForScheduledVisits() {
        return paymentRequiredForScheduledVisits;
    }

    @Override
    public String getPaymentRequiredForScheduledVisitsText() {
        return paymentRequiredForScheduledVisitsText;
    }
}
