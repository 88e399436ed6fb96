/*
 * Declares the consumer account calls. Most are asynchronous and answer through a callback, while
 * the getNew methods and getEnrollmentStates return their value directly. Objects from the getNew
 * methods are filled by the app and then passed to the matching enroll or update call, whose
 * validated callback reports field errors before anything is sent.
 */
package com.taldavo.sdk.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerUpdate;
import com.taldavo.sdk.entity.enrollment.ConsumerEnrollment;
import com.taldavo.sdk.entity.enrollment.DependentEnrollment;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.Vitals;

import java.util.List;

/**
 * Consumers: the signed-in one, enrollment, dependents and vitals.
 */
public interface ConsumerManager {

    void getConsumer(@NonNull Authentication authentication, @NonNull SDKCallback<Consumer, SDKError> callback);

    @NonNull
    List<State> getEnrollmentStates(@NonNull Country country);

    void getEnrollmentDisclaimer(@NonNull SDKCallback<String, SDKError> callback);

    @NonNull
    ConsumerEnrollment getNewConsumerEnrollment();

    /**
     * Password problems come back as SDKPasswordError, unlike dependents, which use plain
     * SDKError.
     */
    void enrollConsumer(@NonNull ConsumerEnrollment enrollment, @NonNull SDKValidatedCallback<Consumer, SDKPasswordError> callback);

    /**
     * Adds a service key (a sponsor's code) to the consumer.
     */
    void addServiceKey(@NonNull Consumer consumer, @NonNull String serviceKey, @NonNull SDKCallback<Void, SDKError> callback);

    @NonNull
    ConsumerUpdate getNewConsumerUpdate(@NonNull Consumer consumer);

    /**
     * Takes the update from getNewConsumerUpdate and returns the resulting consumer.
     */
    void updateConsumer(@NonNull ConsumerUpdate update, @NonNull SDKValidatedCallback<Consumer, SDKPasswordError> callback);

    /**
     * The parent given here is the consumer the new dependent is enrolled under; getDependents
     * lists the parent's dependents afterwards.
     */
    @NonNull
    DependentEnrollment getNewDependentEnrollment(@NonNull Consumer parent);

    /**
     * @param checkForDuplicates whether the server refuses a dependent the parent already has
     */
    void enrollDependent(@NonNull DependentEnrollment enrollment, boolean checkForDuplicates,
                         @NonNull SDKValidatedCallback<Consumer, SDKError> callback);

    void getDependents(@NonNull Consumer parent, @NonNull SDKCallback<List<Consumer>, SDKError> callback);

    @NonNull
    Vitals getNewVitals();

    /**
     * Both vitals calls take an optional visit context and a validated callback, so bad vitals are
     * reported as field errors without a request.
     */
    void updateVitals(@NonNull Consumer consumer, @NonNull Vitals vitals, @Nullable VisitContext visitContext,
                      @NonNull SDKValidatedCallback<Void, SDKError> callback);

    void getVitals(@NonNull Consumer consumer, @Nullable VisitContext visitContext,
                   @NonNull SDKValidatedCallback<Vitals, SDKError> callback);
}
