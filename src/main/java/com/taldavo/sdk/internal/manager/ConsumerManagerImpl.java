/*
 * Reads, enrolls and updates consumers and their dependents, and reads and writes vitals, against
 * the consumer API; the enrollment disclaimer comes from the configuration API. Objects returned
 * by the getNew methods are later cast back to their Impl types by the matching send methods, so
 * any other implementation passed in throws ClassCastException. Validated calls first gather field
 * errors into a map and send nothing when BaseManager.valid finds any. Every request is enqueued,
 * and its answer reaches the callback through BaseManager.adapt.
 */
package com.taldavo.sdk.internal.manager;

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
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.ConfigurationAPI;
import com.taldavo.sdk.internal.api.ConsumerAPI;
import com.taldavo.sdk.internal.entity.SDKPasswordErrorImpl;
import com.taldavo.sdk.internal.entity.StateImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerUpdateImpl;
import com.taldavo.sdk.internal.entity.enrollment.ConsumerEnrollmentImpl;
import com.taldavo.sdk.internal.entity.enrollment.DependentEnrollmentImpl;
import com.taldavo.sdk.internal.entity.legal.LegalNoticeImpl;
import com.taldavo.sdk.internal.entity.visit.VisitContextImpl;
import com.taldavo.sdk.internal.entity.visit.VitalsImpl;
import com.taldavo.sdk.internal.entity.wrapper.ConsumerWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ConsumersWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VitalsWrapper;
import com.taldavo.sdk.internal.util.TokenManager;
import com.taldavo.sdk.manager.ConsumerManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKValidatedCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * @see ConsumerManager
 */
public class ConsumerManagerImpl extends BaseManager implements ConsumerManager {

    private final ConsumerAPI api;
    /**
     * A second client built by createConfigurationApi; in this class it is used only for the
     * enrollment disclaimer.
     */
    private final ConfigurationAPI configurationApi;

    public ConsumerManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        // Both clients are rooted at the server's base URL, yet each call still passes the full
        // URL it built with url().
        api = sdk.getApiFactory().create(sdk.url(""), ConsumerAPI.class);
        configurationApi = sdk.getApiFactory().createConfigurationApi(sdk.url(""), ConfigurationAPI.class);
    }

    @Override
    public void getConsumer(@NonNull final Authentication authentication, @NonNull final SDKCallback<Consumer, SDKError> callback) {
        // The id is read from the authentication's consumer info through id(), which casts it to
        // AbsIdEntity and takes its encrypted id.
        final String url = url("v1/consumers/" + id(authentication.getConsumerInfo()));
        // auth(url) looks up the token held for this URL; with none the header is null.
        api.getConsumer(auth(url), url).enqueue(adapt(callback, ConsumerWrapper::getEntity));
    }

    /**
     * @return the states of the country a consumer may live in to enroll
     */
    @NonNull
    @Override
    public List<State> getEnrollmentStates(@NonNull final Country country) {
        final List<State> states = new ArrayList<>();
        // Only states flagged as legal residences are kept, in the order sdk.getStates gives them;
        // a country with none yields an empty list.
        for (StateImpl state : sdk.getStates(country)) {
            if (state.isLegalResidence()) {
                states.add(state);
            }
        }
        return states;
    }

    @Override
    public void getEnrollmentDisclaimer(@NonNull final SDKCallback<String, SDKError> callback) {
        // No Authorization header is sent; the answer is a legal notice whose text becomes the
        // result.
        configurationApi.getEnrollmentDisclaimer(url("v1/enrollment/disclaimer")).enqueue(adapt(callback, LegalNoticeImpl::getLegalText));
    }

    @NonNull
    @Override
    public ConsumerEnrollment getNewConsumerEnrollment() {
        // The enrollment is seeded with the SDK's API key.
        return new ConsumerEnrollmentImpl(sdk.getApiKey());
    }

    @Override
    public void enrollConsumer(@NonNull final ConsumerEnrollment enrollment, @NonNull final SDKValidatedCallback<Consumer, SDKPasswordError> callback) {
        // validate fills this map; whether an address is required comes from the SDK's
        // configuration.
        final Map<String, String> errors = new HashMap<>();
        ((ConsumerEnrollmentImpl) enrollment).validate(sdk.getConfiguration().isConsumerAddressRequired(), errors);
        // On any error the callback gets onValidationFailure and no request is made.
        if (valid(errors, callback)) {
            // Enrollment goes out without an Authorization header, and server errors are read as
            // SDKPasswordErrorImpl so password rules can be reported.
            api.enrollConsumer(url("v1/consumers"), (ConsumerEnrollmentImpl) enrollment)
                    .enqueue(adapt(callback, SDKPasswordErrorImpl.class, body -> {
                        // the consumer just enrolled is signed in
                        TokenManager.getInstance().setToken(url(""), body.getToken());
                        // The token is stored under the base URL before the consumer is returned,
                        // so it is already in place when the callback runs.
                        return body.getEntity();
                    }));
        }
    }

    @Override
    public void addServiceKey(@NonNull final Consumer consumer, @NonNull final String serviceKey, @NonNull final SDKCallback<Void, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/servicekeys");
        // The key is sent in a one-entry body built by map(); a null key would give an empty map,
        // since map() skips null values.
        api.addServiceKey(auth(url), url, map("serviceKey", serviceKey)).enqueue(adapt(callback, body -> null));
    }

    @NonNull
    @Override
    public ConsumerUpdate getNewConsumerUpdate(@NonNull final Consumer consumer) {
        // The update gets the consumer, a fresh empty HashSet and the SDK.
        return new ConsumerUpdateImpl(consumer, new HashSet<>(), sdk);
    }

    @Override
    public void updateConsumer(@NonNull final ConsumerUpdate update, @NonNull final SDKValidatedCallback<Consumer, SDKPasswordError> callback) {
        final ConsumerUpdateImpl request = (ConsumerUpdateImpl) update;
        // prepareForSend runs before the id is read and the request is sent. No local field check
        // is made here; server errors are read as SDKPasswordErrorImpl.
        request.prepareForSend();
        final String url = url("v1/consumers/" + request.getConsumerId());
        api.updateConsumer(auth(url), url, request).enqueue(adapt(callback, SDKPasswordErrorImpl.class, ConsumerWrapper::getEntity));
    }

    @NonNull
    @Override
    public DependentEnrollment getNewDependentEnrollment(@NonNull final Consumer parent) {
        // Only the parent's encrypted id is kept; enrollDependent later posts to that parent's
        // dependents URL.
        return new DependentEnrollmentImpl(id(parent));
    }

    @Override
    public void enrollDependent(@NonNull final DependentEnrollment enrollment, final boolean checkForDuplicates,
                                @NonNull final SDKValidatedCallback<Consumer, SDKError> callback) {
        final DependentEnrollmentImpl request = (DependentEnrollmentImpl) enrollment;
        final Map<String, String> errors = new HashMap<>();
        // validate fills errors; nothing is sent while any remain.
        request.validate(errors);
        if (valid(errors, callback)) {
            final String url = url("v1/consumers/" + request.getParentId() + "/dependents");
            // checkForDuplicates is passed to the server unchanged.
            api.enrollDependent(auth(url), url, checkForDuplicates, request).enqueue(adapt(callback, ConsumerWrapper::getEntity));
        }
    }

    @Override
    public void getDependents(@NonNull final Consumer parent, @NonNull final SDKCallback<List<Consumer>, SDKError> callback) {
        final String url = url("v1/consumers/" + id(parent) + "/dependents");
        // The dependents are copied into a new ArrayList so they can be handed out as
        // List<Consumer>.
        api.getDependents(auth(url), url).enqueue(adapt(callback, (ConsumersWrapper body) -> new ArrayList<>(body.getEntity())));
    }

    @NonNull
    @Override
    public Vitals getNewVitals() {
        return new VitalsImpl();
    }

    /**
     * Vitals with no reading are not sent.
     *
     * @param visitContext the visit the vitals are taken for, when there is one
     */
    @Override
    public void updateVitals(@NonNull final Consumer consumer, @NonNull final Vitals vitals, @Nullable final VisitContext visitContext,
                             @NonNull final SDKValidatedCallback<Void, SDKError> callback) {
        final Map<String, String> errors = new HashMap<>();
        // Vitals with no reading are turned away locally as a validation failure under the key
        // "vitals".
        if (vitals.isEmpty()) {
            errors.put("vitals", "empty");
        }
        if (valid(errors, callback)) {
            final String url = url("v1/consumers/" + id(consumer) + "/vitals");
            // providerId adds the visit's provider id when a visit context is given, and null
            // otherwise.
            api.updateVitals(auth(url), url, providerId(visitContext), (VitalsImpl) vitals).enqueue(adapt(callback, body -> null));
        }
    }

    @Override
    public void getVitals(@NonNull final Consumer consumer, @Nullable final VisitContext visitContext,
                          @NonNull final SDKValidatedCallback<Vitals, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/vitals");
        // The same provider id rule as updateVitals applies, so vitals can be read for one visit's
        // provider or without one.
        api.getVitals(auth(url), url, providerId(visitContext)).enqueue(adapt(callback, VitalsWrapper::getEntity));
    }

    @Nullable
    private static String providerId(@Nullable final VisitContext visitContext) {
        // The context is cast to VisitContextImpl to reach its provider; a null context gives
        // null.
        return visitContext == null ? null : id(((VisitContextImpl) visitContext).getProvider());
    }
}
