/*
 * Declares the insurance calls. The lists of health plans and relationships come back directly,
 * while reading and updating the subscription go through callbacks. An update request from
 * getNewSubscriptionUpdateRequest can be checked locally before it is sent.
 */
package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;

import java.util.List;
import java.util.Map;

/**
 * The consumer's health insurance.
 */
public interface ConsumerSubscriptionManager {

    void getInsuranceSubscription(@NonNull Consumer consumer, @NonNull SDKCallback<Subscription, SDKError> callback);

    @NonNull
    List<HealthPlan> getHealthPlans();

    @NonNull
    List<Relationship> getRelationships();

    /**
     * Whether eligibility checks are skipped is fixed when the request is made.
     */
    @NonNull
    SubscriptionUpdateRequest getNewSubscriptionUpdateRequest(@NonNull Consumer consumer, boolean ignoreEligibilityChecks);

    /**
     * Checks the request and puts each field found not valid in fieldErrors.
     */
    void validateSubscriptionUpdateRequest(@NonNull SubscriptionUpdateRequest request, @NonNull Map<String, String> fieldErrors);

    /**
     * Invalid input reaches onValidationFailure of the callback instead of being sent.
     */
    void updateInsuranceSubscription(@NonNull SubscriptionUpdateRequest request, @NonNull SDKValidatedCallback<Void, SDKError> callback);
}
