/*
 * Holds a consumer's profile as read from JSON through Gson, handing each stored value back
 * through the Consumer interface. Each @Expose field is filled from the key in its
 * @SerializedName. Extending ConsumerInfoImpl adds the date of birth, address, email and
 * residence, so one instance answers both interfaces. Only the subscription and internalId can be
 * changed afterwards. Proxies are ConsumerImpl objects themselves, so the same shape repeats one
 * level down for each of them.
 */
package com.taldavo.sdk.internal.entity.consumer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.GenderIdentity;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.Id;
import com.taldavo.sdk.internal.entity.insurance.SubscriptionImpl;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

/**
 * @see Consumer
 */
public class ConsumerImpl extends ConsumerInfoImpl implements Consumer {

    /**
     * Android finds a Parcelable's creator through a public static CREATOR field, so each class in
     * this hierarchy declares its own, built from its class object.
     */
    public static final AbsParcelableEntity.Creator<ConsumerImpl> CREATOR = new AbsParcelableEntity.Creator<>(ConsumerImpl.class);
    @Expose
    @SerializedName("localizedGenderDisplayName")
    private String localizedGenderDisplayName;
    @Expose
    @SerializedName("genderIdentity")
    GenderIdentityImpl genderIdentity;
    @Expose
    @SerializedName("genderEnum")
    private String genderEnum;
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("patientMrnId")
    private String patientMrnId;
    @Expose
    @SerializedName("eligibleForVisit")
    private boolean eligibleForVisit;
    @Expose
    @SerializedName("enrolled")
    private boolean enrolled;
    @Expose
    @SerializedName("subscription")
    private SubscriptionImpl subscription;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("formattedPhone")
    private String formattedPhone;
    @Expose
    @SerializedName("appointmentReminderTextsEnabled")
    private boolean appointmentReminderTextsEnabled;
    @Expose
    @SerializedName("sourceId")
    private String sourceId;
    @Expose
    @SerializedName("sdkUserId")
    private String sdkUserId;
    @Expose
    @SerializedName("preferredLocale")
    private Locale preferredLocale;

    @Expose
    @SerializedName("proxies")
    private @Nullable
    List<ConsumerImpl> proxies;

    @Expose
    @SerializedName("dependentCount")
    private int dependentCount = 0;

    private Id internalId;

    public void setSubscription(final Subscription subscription) {
        // The cast accepts only SubscriptionImpl; any other Subscription implementation throws
        // ClassCastException. A null passes the cast and clears the field.
        this.subscription = (SubscriptionImpl) subscription;
    }

    public void setInternalId(final Id internalId) {
        this.internalId = internalId;
    }

    @NonNull
    @Override
    public String getAge() {
        return age;
    }

    @Override
    public int getDependentCount() {
        return dependentCount;
    }

    @Override
    public String getFormattedPhone() {
        return formattedPhone;
    }

    @NonNull
    @Override
    public String getGender() {
        // Returns the raw genderEnum string, which is separate from the object from
        // getGenderIdentity and the display text from getLocalizedGenderName.
        return genderEnum;
    }

    @Override
    public GenderIdentity getGenderIdentity() {
        return genderIdentity;
    }

    @Override
    public String getLocalizedGenderName() {
        return localizedGenderDisplayName;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public Locale getPreferredLocale() {
        return preferredLocale;
    }

    @Override
    public List<Consumer> getProxies() {
        // The double cast through List<?> gets past generic invariance and returns the same list
        // object typed as List<Consumer>, with no copy. Changes through either reference show in
        // both, and a null field comes back null.
        return (List<Consumer>) (List<?>) proxies;
    }

    @Override
    public String getSdkUserId() {
        return sdkUserId;
    }

    @Override
    public String getSourceId() {
        return sourceId;
    }

    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public boolean isAppointmentReminderTextsEnabled() {
        return appointmentReminderTextsEnabled;
    }

    /**
     * @return true if {@link #getProxies()} is neither null nor empty
     */
    @Override
    public boolean isDependent() {
        // Decided only by the proxies list; dependentCount plays no part here.
        return proxies != null && !proxies.isEmpty();
    }

    @Override
    public boolean isEligibleForVisit() {
        return eligibleForVisit;
    }

    @Override
    public boolean isEnrolled() {
        return enrolled;
    }

    public Id getInternalId() {
        return internalId;
    }

}
