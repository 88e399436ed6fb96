package com.taldavo.sdk.entity.insurance;

import com.taldavo.sdk.entity.SDKEntity;

/**
 * A consumer's new insurance: fill in {@link #getSubscription()}.
 */
public interface SubscriptionUpdateRequest extends SDKEntity {
    Subscription getSubscription();

    void setIgnoreEligibilityChecks(boolean ignoreEligibilityChecks);
}
