/*
 * Bundles a consumer id and a subscription to send to the server, plus a flag asking it to skip
 * eligibility checks. The id and subscription are fixed at construction, while the flag can still
 * be changed through its setter afterwards.
 */
package com.taldavo.sdk.internal.entity.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;

/**
 * A consumer's new insurance, sent to the server.
 */
public class SubscriptionUpdateRequestImpl extends AbsParcelableEntity implements SubscriptionUpdateRequest {
    public static final AbsParcelableEntity.Creator<SubscriptionUpdateRequestImpl> CREATOR = new AbsParcelableEntity.Creator<>(SubscriptionUpdateRequestImpl.class);

    @Expose
    @SerializedName("consumerId")
    private final String consumerId;

    @Expose
    @SerializedName("subscription")
    private final SubscriptionImpl subscription;

    /**
     * Not final, unlike the other two fields, because setIgnoreEligibilityChecks can change it
     * after construction.
     */
    @Expose
    @SerializedName("ignoreEligibilityChecks")
    private boolean ignoreEligibilityChecks;

    public SubscriptionUpdateRequestImpl(final String consumerId, final SubscriptionImpl subscription, final boolean ignoreEligibilityChecks) {
        this.consumerId = consumerId;
        this.subscription = subscription;
        this.ignoreEligibilityChecks = ignoreEligibilityChecks;
    }

    public String getConsumerId() {
        return consumerId;
    }

    /**
     * Returns the held SubscriptionImpl itself, so changes made through its setters alter this
     * request.
     */
    @Override
    public Subscription getSubscription() {
        return subscription;
    }

    @Override
    public void setIgnoreEligibilityChecks(final boolean ignoreEligibilityChecks) {
        this.ignoreEligibilityChecks = ignoreEligibilityChecks;
    }
}
