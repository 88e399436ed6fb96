/*
 * Maps a consumer's insurance and lets callers edit it in place: each getter returns the held
 * object, and each setter replaces a field. SubscriptionUpdateRequestImpl carries one of these, so
 * edits made through these setters on that held instance change what the request holds.
 */
package com.taldavo.sdk.internal.entity.insurance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taldavo.sdk.entity.SDKLocalDate;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.internal.entity.AbsParcelableEntity;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;

/**
 * A consumer's insurance.
 */
public class SubscriptionImpl extends AbsSDKEntity implements Subscription {
    public static final AbsParcelableEntity.Creator<SubscriptionImpl> CREATOR = new AbsParcelableEntity.Creator<>(SubscriptionImpl.class);

    /**
     * Typed as the Impl classes so Gson has a concrete class to build; the interface setters below
     * cast to them.
     */
    @Expose
    @SerializedName("healthPlan")
    private HealthPlanImpl healthPlan;

    @Expose
    @SerializedName("subscriberId")
    private String subscriberId;

    @Expose
    @SerializedName("subscriberSuffix")
    private String subscriberSuffix;

    @Expose
    @SerializedName("relationship")
    private RelationshipImpl relationship;

    @Expose
    @SerializedName("primarySubscriberFirstName")
    private String primarySubscriberFirstName;

    @Expose
    @SerializedName("primarySubscriberLastName")
    private String primarySubscriberLastName;

    @Expose
    @SerializedName("primarySubscriberDateOfBirth")
    private SDKLocalDate primarySubscriberDateOfBirth;

    @Override
    public HealthPlan getHealthPlan() {
        return healthPlan;
    }

    /**
     * Casts to HealthPlanImpl. A HealthPlan from another implementation throws ClassCastException,
     * while null passes the cast and clears the plan.
     */
    @Override
    public void setHealthPlan(final HealthPlan healthPlan) {
        this.healthPlan = (HealthPlanImpl) healthPlan;
    }

    @Override
    public String getSubscriberId() {
        return subscriberId;
    }

    @Override
    public void setSubscriberId(final String subscriberId) {
        this.subscriberId = subscriberId;
    }

    /**
     * Stored for serialization under "subscriberSuffix"; this class exposes no getter for it.
     */
    @Override
    public void setSubscriberSuffix(final String subscriberSuffix) {
        this.subscriberSuffix = subscriberSuffix;
    }

    @Override
    public Relationship getRelationship() {
        return relationship;
    }

    /**
     * The same cast rule as setHealthPlan applies: only a RelationshipImpl or null is accepted
     * without a ClassCastException.
     */
    @Override
    public void setRelationship(final Relationship relationship) {
        this.relationship = (RelationshipImpl) relationship;
    }

    @Override
    public String getPrimarySubscriberFirstName() {
        return primarySubscriberFirstName;
    }

    /**
     * A plain assignment with no trimming or null check, so an empty string is kept as is.
     */
    @Override
    public void setPrimarySubscriberFirstName(final String primarySubscriberFirstName) {
        this.primarySubscriberFirstName = primarySubscriberFirstName;
    }

    @Override
    public String getPrimarySubscriberLastName() {
        return primarySubscriberLastName;
    }

    @Override
    public void setPrimarySubscriberLastName(final String primarySubscriberLastName) {
        this.primarySubscriberLastName = primarySubscriberLastName;
    }

    @Override
    public SDKLocalDate getPrimarySubscriberDateOfBirth() {
        return primarySubscriberDateOfBirth;
    }

    @Override
    public void setPrimarySubscriberDateOfBirth(final SDKLocalDate primarySubscriberDateOfBirth) {
        this.primarySubscriberDateOfBirth = primarySubscriberDateOfBirth;
    }
}
