/*
 * Editable insurance subscription: plan, subscriber id and suffix, relationship, and the primary
 * subscriber's name and birth date.
 */
package com.taldavo.sdk.entity.insurance;

import com.taldavo.sdk.entity.SDKEntity;
import com.taldavo.sdk.entity.SDKLocalDate;

/**
 * A consumer's insurance. The primary subscriber's details are needed when the consumer is not
 * the subscriber.
 */
public interface Subscription extends SDKEntity {
    HealthPlan getHealthPlan();

    void setHealthPlan(HealthPlan healthPlan);

    String getSubscriberId();

    void setSubscriberId(String subscriberId);

    /**
     * The suffix can be set but has no getter in this interface.
     */
    void setSubscriberSuffix(String subscriberSuffix);

    Relationship getRelationship();

    /**
     * Relationship.isPrimarySubscriber decides whether the primary subscriber fields below have to
     * be filled in.
     */
    void setRelationship(Relationship relationship);

    String getPrimarySubscriberFirstName();

    void setPrimarySubscriberFirstName(String firstName);

    String getPrimarySubscriberLastName();

    void setPrimarySubscriberLastName(String lastName);

    SDKLocalDate getPrimarySubscriberDateOfBirth();

    /**
     * The birth date is an SDKLocalDate, a day with no time zone.
     */
    void setPrimarySubscriberDateOfBirth(SDKLocalDate dateOfBirth);
}
