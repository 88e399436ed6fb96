/*
 * Reads and replaces a consumer's insurance subscription and hands out the health plans and
 * relationships held by the SDK. An update is built by getNewSubscriptionUpdateRequest around an
 * empty SubscriptionImpl, then filled by the caller, checked by validateSubscriptionUpdateRequest,
 * and sent by updateInsuranceSubscription, which casts it back to SubscriptionUpdateRequestImpl.
 * Every field check goes through the required helper, which writes "required" into the caller's
 * error map.
 */
package com.taldavo.sdk.internal.manager;

import androidx.annotation.NonNull;

import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.insurance.SubscriptionImpl;
import com.taldavo.sdk.internal.entity.insurance.SubscriptionUpdateRequestImpl;
import com.taldavo.sdk.internal.entity.wrapper.SubscriptionWrapper;
import com.taldavo.sdk.manager.ConsumerSubscriptionManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see ConsumerSubscriptionManager
 */
public class ConsumerSubscriptionManagerImpl extends BaseManager implements ConsumerSubscriptionManager {

    private final ConsumerAPI api;

    public ConsumerSubscriptionManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        api = sdk.getApiFactory().create(sdk.url(""), ConsumerAPI.class);
    }

    @Override
    public void getInsuranceSubscription(@NonNull final Consumer consumer, @NonNull final SDKCallback<Subscription, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/subscription");
        api.getSubscription(auth(url), url).enqueue(adapt(callback, SubscriptionWrapper::getEntity));
    }

    @NonNull
    @Override
    public List<HealthPlan> getHealthPlans() {
        // A new list each call, so changes a caller makes do not reach the SDK's plans;
        // getRelationships does the same.
        return new ArrayList<>(sdk.getHealthPlans());
    }

    @NonNull
    @Override
    public List<Relationship> getRelationships() {
        return new ArrayList<>(sdk.getRelationships());
    }

    @NonNull
    @Override
    public SubscriptionUpdateRequest getNewSubscriptionUpdateRequest(@NonNull final Consumer consumer, final boolean ignoreEligibilityChecks) {
        // The consumer is kept only by encrypted id, and ignoreEligibilityChecks is stored on the
        // request.
        return new SubscriptionUpdateRequestImpl(id(consumer), new SubscriptionImpl(), ignoreEligibilityChecks);
    }

    /**
     * The plan, subscriber id and relationship are needed; when the consumer is not the
     * subscriber, so are the subscriber's names and birth date.
     */
    @Override
    public void validateSubscriptionUpdateRequest(@NonNull final SubscriptionUpdateRequest request, @NonNull final Map<String, String> fieldErrors) {
        final Subscription subscription = request.getSubscription();
        // Errors are added to the caller's map, which is not cleared first, so entries already in
        // it stay.
        required(fieldErrors, "healthPlan", subscription.getHealthPlan());
        required(fieldErrors, "subscriberId", subscription.getSubscriberId());
        required(fieldErrors, "relationship", subscription.getRelationship());
        // The subscriber's names and birth date are checked only when a relationship is set and is
        // not the primary subscriber; with no relationship, only the "relationship" error is
        // added.
        if (subscription.getRelationship() != null && !subscription.getRelationship().isPrimarySubscriber()) {
            required(fieldErrors, "primarySubscriberFirstName", subscription.getPrimarySubscriberFirstName());
            required(fieldErrors, "primarySubscriberLastName", subscription.getPrimarySubscriberLastName());
            required(fieldErrors, "primarySubscriberDateOfBirth", subscription.getPrimarySubscriberDateOfBirth());
        }
    }

    private static void required(final Map<String, String> errors, final String field, final Object value) {
        // Values are judged by their trimmed toString: null, "" and "  " all count as missing,
        // while any non-string value passes unless its toString is blank.
        if (value == null || "".equals(value.toString().trim())) {
            errors.put(field, "required");
        }
    }

    /**
     * A request with no health plan removes the consumer's subscription.
     */
    @Override
    public void updateInsuranceSubscription(@NonNull final SubscriptionUpdateRequest request, @NonNull final SDKValidatedCallback<Void, SDKError> callback) {
        final Map<String, String> errors = new HashMap<>();
        // Validation runs only when a plan is set, so a request with no plan never produces field
        // errors.
        if (request.getSubscription().getHealthPlan() != null) {
            validateSubscriptionUpdateRequest(request, errors);
        }
        if (valid(errors, callback)) {
            final SubscriptionUpdateRequestImpl update = (SubscriptionUpdateRequestImpl) request;
            // The URL uses the consumer id stored when the request was built, not a Consumer
            // passed in here.
            final String url = url("v1/consumers/" + update.getConsumerId() + "/subscription");
            api.updateSubscription(auth(url), url, update).enqueue(adapt(callback, body -> null));
        }
    }
}
