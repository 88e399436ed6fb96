/*
 * Wraps the callback-based AWSDK and the app's ApiService in RxJava Observables for the
 * virtual-visit flow. This covers enrollment, consumers and dependents, payment, pharmacy,
 * insurance, providers, visits and their transfers, feedback and vitals. Most SDK calls are
 * wrapped with Observable.create, so the SDK call runs only on subscription and again on each
 * subscription; the emitter goes to a callback adapter along with the logger taken in the
 * constructor. ApiService calls are instead subscribed on the io scheduler with results delivered
 * on the Android main thread. A few methods return SDK data or builders directly, with no Rx.
 */
package com.galtalia.app.feature.virtualvisit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.entity.Address;
import com.taldavo.sdk.entity.Country;
import com.taldavo.sdk.entity.Language;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.SDKPasswordError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.authentication.Authentication;
import com.taldavo.sdk.entity.authentication.AuthenticationRequest;
import com.taldavo.sdk.entity.billing.CreatePaymentRequest;
import com.taldavo.sdk.entity.billing.PaymentMethod;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.consumer.ConsumerUpdate;
import com.taldavo.sdk.entity.enrollment.ConsumerEnrollment;
import com.taldavo.sdk.entity.enrollment.DependentEnrollment;
import com.taldavo.sdk.entity.insurance.HealthPlan;
import com.taldavo.sdk.entity.insurance.Relationship;
import com.taldavo.sdk.entity.insurance.Subscription;
import com.taldavo.sdk.entity.insurance.SubscriptionUpdateRequest;
import com.taldavo.sdk.entity.legal.LegalText;
import com.taldavo.sdk.entity.pharmacy.Pharmacy;
import com.taldavo.sdk.entity.practice.PracticeInfo;
import com.taldavo.sdk.entity.provider.EstimatedVisitCost;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.visit.Appointment;
import com.taldavo.sdk.entity.visit.ConsumerFeedbackQuestion;
import com.taldavo.sdk.entity.visit.Visit;
import com.taldavo.sdk.entity.visit.VisitContext;
import com.taldavo.sdk.entity.visit.VisitSummary;
import com.taldavo.sdk.entity.visit.Vitals;
import com.taldavo.sdk.exception.AWSDKInitializationException;
import com.taldavo.sdk.logging.AWSDKLogger;
import com.taldavo.sdk.manager.ConsumerManager;
import com.squareup.picasso.Callback;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.entities.AppUpdateResponse;
import com.galtalia.app.model.entities.DependentRequestModel;
import com.galtalia.app.model.entities.ObservableEmitterSDKStartVisitCallback;
import com.galtalia.app.model.entities.ObservableEmitterSDKVisitTransferCallback;
import com.galtalia.app.model.entities.SDKResponse;
import com.galtalia.app.model.entities.SDKStartVisitResponse;
import com.galtalia.app.model.entities.SDKValidatedResponse;
import com.galtalia.app.model.entities.SDKVisitTransferResponse;
import com.galtalia.app.model.entities.SubscriberSDKCallback2;
import com.galtalia.app.model.entities.SubscriberSDKValidatedCallback;
import com.galtalia.app.model.entities.ZipCodeResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AppScope
public class VirtualVisitModel2 {

    /**
     * Taken from the SDK's default logger in the constructor and handed to every callback adapter
     * created in this class.
     */
    AWSDKLogger log;

    private AWSDK mAWSDK;

    private ApiService mApiService;

    /**
     * Passed to enrollDependent as its third argument. No shown code reassigns it, so it stays
     * true.
     */
    private boolean performDependentCheck = true;

    public AWSDK getAWSDK() {
        return mAWSDK;
    }

    @Inject
    public VirtualVisitModel2(ApiService mServiceApi, AWSDK mAWSDK) {
        this.mApiService = mServiceApi;
        this.mAWSDK = mAWSDK;
        log = mAWSDK.getDefaultLogger();
    }

    /**
     * Initializes the AWSDK with the application credentials and configuration file.
     *
     * @param appKey Client Application Id
     * @param appSecret Client Application Key
     * @param configFileUriString Configuration file Uri
     */
    public Observable<SDKResponse<Void, SDKError>> initializeSdk(@NonNull String appKey, @NonNull String appSecret,
                                                                 @NonNull Uri configFileUriString) {
        // Nothing is initialized until something subscribes. The three values go into a map keyed
        // 0, 1 and 2, in the order key, secret and config Uri, because that map is what initialize
        // receives.
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter) -> {
            Map<Integer, Object> params = new HashMap<>();
            params.put(0, appKey);
            params.put(1, appSecret);
            params.put(2, configFileUriString);
            try {
                mAWSDK.initialize(params, new SubscriberSDKCallback2<>(emitter, log));
            } catch (AWSDKInitializationException e) {
                emitter.onError(e);
            }
        });
    }

    public Observable<SDKResponse<Authentication, SDKError>> authenticate(@NonNull String username, @NonNull String password) {
        // The request is built when authenticate is called, not at subscription, so every
        // subscription to the returned Observable reuses this one request object.
        AuthenticationRequest authRequest = mAWSDK.newAuthenticationRequest(username, password);
        return Observable.create((ObservableEmitter<SDKResponse<Authentication, SDKError>> emitter) -> mAWSDK.authenticate(authRequest, new SubscriberSDKCallback2(emitter, log)));
    }

    public Observable<SDKResponse<Consumer, SDKError>> getConsumer(@NonNull Authentication authentication) {
        return Observable.create((ObservableEmitter<SDKResponse<Consumer, SDKError>> emitter) -> mAWSDK.getConsumerManager().getConsumer(authentication, new SubscriberSDKCallback2<>(emitter, log)));
    }

    /**
     * Saves user`s AmWell Credentials with our backend using user name and password
     */
    public Observable<String> saveAmWellCredentials(String userName, String password) {
        // trim() runs at call time, so surrounding whitespace is dropped before sending, and a
        // null userName or password throws NullPointerException here rather than on the stream.
        // Subscription happens on the io scheduler wherever subscribeOn sits in the chain, while
        // results reach the subscriber on the main thread.
        return mApiService.saveAmWellCredentials(userName.trim(), password.trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public List<State> getValidEnrollmentLocations() {
        // Only the first of the SDK's supported countries is used, and the cast turns that element
        // into the Country that getEnrollmentStates takes.
        return mAWSDK.getConsumerManager().getEnrollmentStates((Country) mAWSDK.getSupportedCountries().get(0));
    }

    public Observable<SDKResponse<String, SDKError>> getEnrollmentDisclaimer() {
        return Observable.create((ObservableEmitter<SDKResponse<String, SDKError>> emitter) -> mAWSDK.getConsumerManager().getEnrollmentDisclaimer(new SubscriberSDKCallback2<>(emitter, log)));
    }

    public ConsumerManager getConsumerManager() {
        return mAWSDK.getConsumerManager();
    }

    public boolean isConsumerAddressRequired() {
        return mAWSDK.getConfiguration().isConsumerAddressRequired();
    }

    public Address getNewAddress() {
        return mAWSDK.getNewAddress();
    }

    public Observable<SDKValidatedResponse<Consumer, SDKPasswordError>> enrollConsumer(@NonNull ConsumerEnrollment consumerEnrollment) {
        // The validated callback is built from an ObservableEmitter of raw SDKValidatedResponse.
        // Java will not convert directly between differently parameterized generic types, so the
        // emitter is cast through the raw ObservableEmitter. The cast is unchecked, and every
        // validated call below repeats the pattern.
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Consumer, SDKPasswordError>> emitter) -> mAWSDK.getConsumerManager().enrollConsumer(consumerEnrollment, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<SDKResponse<Void, SDKError>> addServiceKey(@NonNull Consumer consumer, @NonNull String servicesKey) {
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter) -> mAWSDK.getConsumerManager().addServiceKey(consumer, servicesKey, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKValidatedResponse<Consumer, SDKPasswordError>> updateConsumer(@NonNull ConsumerUpdate consumerUpdate) {
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Consumer, SDKPasswordError>> emitter) -> mAWSDK.getConsumerManager().updateConsumer(consumerUpdate, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<SDKResponse<VisitSummary, SDKError>> getVisitSummary(@NonNull Visit visit) {
        return Observable.create((ObservableEmitter<SDKResponse<VisitSummary, SDKError>> emitter)
                -> mAWSDK.getVisitManager().getVisitSummary(visit, new SubscriberSDKCallback2<>(emitter, log))
        );
    }

    /// VISIT FEEDBACK ///

    public Observable<SDKValidatedResponse<Void, SDKError>> sendVisitFeedback(@NonNull Visit visit, @NonNull ConsumerFeedbackQuestion question) {
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Void, SDKError>> emitter)
                -> mAWSDK.getVisitManager().sendVisitFeedback(visit, question, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    /**
     * Both ratings are nullable boxed Integers passed through unchanged, so either one can be sent
     * without the other.
     */
    public Observable<SDKResponse<Void, SDKError>> sendRatings(@NonNull Visit visit, @Nullable Integer providerRating, @Nullable Integer practiceRating) {
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter)
                -> mAWSDK.getVisitManager().sendRatings(visit, providerRating, practiceRating, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<PaymentMethod, SDKError>> getPaymentMethod(@NonNull Consumer consumer) {
        return Observable.create((ObservableEmitter<SDKResponse<PaymentMethod, SDKError>> emitter) -> mAWSDK.getConsumerPaymentManager().getPaymentMethod(consumer, new SubscriberSDKCallback2(emitter, log)));
    }

    /**
     * Returns the SDK's request object synchronously for the caller to fill in; that object is the
     * argument updatePaymentMethod takes.
     */
    public CreatePaymentRequest getNewCreatePaymentRequest(@NonNull Consumer consumer) {
        return mAWSDK.getConsumerPaymentManager().getNewCreatePaymentRequest(consumer);
    }

    public Observable<SDKValidatedResponse<PaymentMethod, SDKError>> updatePaymentMethod(@NonNull CreatePaymentRequest paymentMethod) {
        return Observable.create((ObservableEmitter<SDKValidatedResponse<PaymentMethod, SDKError>> emitter) -> mAWSDK.getConsumerPaymentManager().updatePaymentMethod(paymentMethod, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<SDKValidatedResponse<Visit, SDKError>> createOrUpdateVisit(@NonNull VisitContext visitContext) {
        // The SDK's buildVisit is what runs here. Its result arrives through the validated
        // callback built from the raw-cast emitter, so a successful Visit and any validation
        // failure share the one SDKValidatedResponse type.
        return Observable.create(
                (ObservableEmitter<SDKValidatedResponse<Visit, SDKError>> emitter) ->
                        mAWSDK.getVisitManager().buildVisit(visitContext, new SubscriberSDKValidatedCallback((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public List<State> getValidPaymentMethodStates() {
        // Uses the same first-supported-country rule as getValidEnrollmentLocations.
        return mAWSDK.getConsumerPaymentManager().getValidPaymentMethodStates((Country) mAWSDK.getSupportedCountries().get(0));
    }

    public Observable<SDKResponse<Void, SDKError>> applyCouponCode(@NonNull Visit visit, @NonNull String promoCode) {
        return Observable.create(
                (ObservableEmitter<SDKResponse<Void, SDKError>> emitter) -> mAWSDK.getVisitManager().applyCouponCode(visit, promoCode, new SubscriberSDKCallback2<>(emitter, log)));
    }

    /// PHARMACY ///

    public Observable<SDKValidatedResponse<List<Pharmacy>, SDKError>> findPharmaciesByZip(@NonNull Consumer consumer,
                                                                                          @NonNull String zip) {
        // Only consumer and zip are supplied to this getPharmacies overload. The three arguments
        // between them are null.
        return Observable.create(
                (ObservableEmitter<SDKValidatedResponse<List<Pharmacy>, SDKError>> emitter)
                        -> mAWSDK.getConsumerPharmacyManager().getPharmacies(consumer, null, null, null, zip, new SubscriberSDKValidatedCallback((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<SDKResponse<List<Pharmacy>, SDKError>> findPharmaciesNearMe(@NonNull Consumer consumer,
                                                                                  float latitude, float longitude, int maxResultsToReturn,
                                                                                  boolean excludeMailOrder) {
        // No range or sign check is done here on latitude, longitude or maxResultsToReturn; the
        // SDK receives the values as given.
        return Observable.create((ObservableEmitter<SDKResponse<List<Pharmacy>, SDKError>> emitter)
                -> mAWSDK.getConsumerPharmacyManager().getPharmacies(consumer, latitude, longitude, maxResultsToReturn, excludeMailOrder, new SubscriberSDKCallback2(emitter, log)));
    }

    public Observable<SDKResponse<VisitContext, SDKError>> getVisitContext(@NonNull Consumer consumer, @NonNull ProviderInfo providerInfo) {
        // The VisitContext emitted here is the type that createOrUpdateVisit takes and that
        // updateVitals and getVitals optionally accept.
        return Observable.create(
                (ObservableEmitter<SDKResponse<VisitContext, SDKError>> emitter) ->
                        mAWSDK.getVisitManager().getVisitContext(consumer, providerInfo,
                                new SubscriberSDKCallback2(emitter, log)));
    }

    public Observable<SDKResponse<Void, SDKError>> updatePharmacy(@NonNull Consumer consumer, @NonNull Pharmacy pharmacy) {
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter)
                -> mAWSDK.getConsumerPharmacyManager().updateConsumerPharmacy(consumer, pharmacy, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<String, SDKError>> getLegalText(@NonNull LegalText legalText) {
        return Observable.create((ObservableEmitter<SDKResponse<String, SDKError>> emitter)
                -> mAWSDK.getLegalText(legalText, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKStartVisitResponse<Void, SDKError>> startVisit(@NonNull Visit visit, @Nullable Address address, @Nullable Intent intent) {
        // Uses its own start-visit callback adapter and SDKStartVisitResponse type instead of
        // SubscriberSDKCallback2. The nullable address and intent are passed through unchanged.
        return Observable.create((ObservableEmitter<SDKStartVisitResponse<Void, SDKError>> emitter) -> mAWSDK.getVisitManager().startVisit(visit, address, intent, new ObservableEmitterSDKStartVisitCallback(emitter, log)));
    }

    public Observable<SDKResponse<Void, SDKError>> cancelVisit(@NonNull Visit visit) {
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter) -> mAWSDK.getVisitManager().cancelVisit(visit, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<Void, SDKError>> cancelAppointment(@NonNull Consumer consumer, @NonNull Appointment appointment) {
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter) -> mAWSDK.getConsumerAppointmentManager().cancelAppointment(consumer, appointment, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public void abandonCurrentVisit() {
        // Runs at once on the calling thread rather than through an Observable, and returns
        // nothing, so the caller gets no result from it.
        mAWSDK.getVisitManager().abandonCurrentVisit();
    }

    public Observable<SDKVisitTransferResponse<VisitContext, SDKError>> acceptDeclineAndTransfer(@NonNull Visit visit) {
        // Both accepting transfer calls report through the transfer callback adapter with a
        // VisitContext payload, while declineTransfer uses the plain callback and returns Void.
        return Observable.create((ObservableEmitter<SDKVisitTransferResponse<VisitContext, SDKError>> emitter) -> mAWSDK.getVisitManager().acceptDeclineAndTransfer(visit, new ObservableEmitterSDKVisitTransferCallback(emitter, log)));

    }

    public Observable<SDKVisitTransferResponse<VisitContext, SDKError>> acceptSuggestedTransfer(@NonNull Visit visit) {
        return Observable.create((ObservableEmitter<SDKVisitTransferResponse<VisitContext, SDKError>> emitter) -> mAWSDK.getVisitManager().acceptSuggestedTransfer(visit, new ObservableEmitterSDKVisitTransferCallback(emitter, log)));
    }

    public Observable<SDKResponse<Void, SDKError>> declineTransfer(@NonNull Visit visit) {
        // The second argument is fixed at false for every decline made through this method.
        return Observable.create((ObservableEmitter<SDKResponse<Void, SDKError>> emitter) -> mAWSDK.getVisitManager().declineTransfer(visit, false, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public void loadProviderImage(ProviderInfo providerInfo, ImageView target, Drawable placeHolderImage, Callback callback) {
        // Not wrapped in Rx: the loader is built and load() is started immediately, and completion
        // is reported through the Picasso Callback. The image size is chosen by the string
        // EXTRA_EXTRA_LARGE, and both cacheImage and checkCache are turned on.
        mAWSDK.getPracticeProvidersManager().newImageLoader(providerInfo, target, "EXTRA_EXTRA_LARGE")
                .placeholder(placeHolderImage)
                .cacheImage(true)
                .checkCache(true)
                .callback(callback)
                .build()
                .load();
    }

    public Observable<SDKValidatedResponse<Consumer, SDKError>> enrollDependent(@NonNull DependentEnrollment dependentEnrollment) {
        // performDependentCheck is read inside the lambda, so the SDK receives the field's value
        // at subscription time, not at call time.
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Consumer, SDKError>> emitter) -> mAWSDK.getConsumerManager().enrollDependent(dependentEnrollment, performDependentCheck, new SubscriberSDKValidatedCallback((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<AppUpdateResponse> addDependentProfile(int userID, int awellId) {
        // The request model is built at call time, before subscription. Scheduling follows the
        // same pattern as the other ApiService calls: work on io, results on the main thread.
        DependentRequestModel requestModel = new DependentRequestModel(userID, awellId);
        return mApiService.addDependentProfile(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<SDKResponse<Subscription, SDKError>> getInsuranceSubscription(@NonNull Consumer consumer) {
        return Observable.create((ObservableEmitter<SDKResponse<Subscription, SDKError>> emitter) -> mAWSDK.getConsumerSubscriptionManager().getInsuranceSubscription(consumer, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public List<HealthPlan> getHealthPlans() {
        return mAWSDK.getConsumerSubscriptionManager().getHealthPlans();
    }

    public List<Relationship> getRelationships() {
        return mAWSDK.getConsumerSubscriptionManager().getRelationships();
    }

    public Map<String, String> getValidatedInsuranceSubscription(@NonNull SubscriptionUpdateRequest subscriptionUpdateRequest) {
        // The SDK's validator receives this new empty map, and the same map is returned. Whatever
        // the validator puts into it reaches the caller, and a map it leaves untouched comes back
        // empty. The same request can be checked here before it is passed to
        // updateInsuranceSubscription.
        Map<String, String> fieldErrors = new HashMap<>();
        mAWSDK.getConsumerSubscriptionManager().validateSubscriptionUpdateRequest(subscriptionUpdateRequest, fieldErrors);
        return fieldErrors;
    }

    public Observable<SDKValidatedResponse<Void, SDKError>> updateInsuranceSubscription(@NonNull SubscriptionUpdateRequest subscriptionUpdateRequest) {
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Void, SDKError>> emitter) -> mAWSDK.getConsumerSubscriptionManager().updateInsuranceSubscription(subscriptionUpdateRequest, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<SDKResponse<Provider, SDKError>> getProvider(@NonNull Consumer consumer, @NonNull ProviderInfo providerInfo) {
        // The SDK call takes providerInfo before consumer, the reverse of this method's parameter
        // order.
        return Observable.create((ObservableEmitter<SDKResponse<Provider, SDKError>> emitter) -> mAWSDK.getPracticeProvidersManager().getProvider(providerInfo, consumer, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<EstimatedVisitCost, SDKError>> getEstimatedVisitCost(@NonNull Consumer consumer, @NonNull Provider provider) {
        // Needs the full Provider, as emitted by getProvider, rather than the ProviderInfo that
        // findProviders yields.
        return Observable.create((ObservableEmitter<SDKResponse<EstimatedVisitCost, SDKError>> emitter) -> mAWSDK.getPracticeProvidersManager().getEstimatedVisitCost(consumer, provider, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<List<PracticeInfo>, SDKError>> findPractices(@NonNull Consumer consumer) {
        return Observable.create((ObservableEmitter<SDKResponse<List<PracticeInfo>, SDKError>> emitter) -> mAWSDK.getPracticeProvidersManager().getPractices(consumer, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<List<ProviderInfo>, SDKError>> findProviders(@NonNull Consumer consumer, @NonNull PracticeInfo practice,
                                                                               @Nullable Language language, @NonNull State state) {
        // Only practice, state and the nullable language are forwarded as filters. The four
        // arguments after practice and the one after language are all null.
        return Observable.create((ObservableEmitter<SDKResponse<List<ProviderInfo>, SDKError>> emitter) -> mAWSDK.getPracticeProvidersManager().findProviders(consumer, practice, null, null, null, null, state, language, null, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKResponse<List<Appointment>, SDKError>> getAppointments(@NonNull Consumer consumer) {
        return Observable.create((ObservableEmitter<SDKResponse<List<Appointment>, SDKError>> emitter) -> mAWSDK.getConsumerAppointmentManager().getAppointments(consumer, null, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<ZipCodeResponse> getLatLongFromZip(String zip) {
        // The zip string is forwarded unchecked. The ZipCodeResponse is requested on io and
        // delivered on the main thread.
        return mApiService.getLatLongFromZip(zip)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<SDKResponse<List<Consumer>, SDKError>> getDependents(@NonNull Consumer primaryConsumer) {
        return Observable.create((ObservableEmitter<SDKResponse<List<Consumer>, SDKError>> emitter) -> mAWSDK.getConsumerManager().getDependents(primaryConsumer, new SubscriberSDKCallback2<>(emitter, log)));
    }

    public Observable<SDKValidatedResponse<Void, SDKError>> updateVitals(@NonNull Consumer consumer, @NonNull Vitals vitals, @Nullable VisitContext visitContext) {
        // visitContext may be null and is passed as given, so vitals can be updated with or
        // without a context from getVisitContext.
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Void, SDKError>> emitter) -> mAWSDK.getConsumerManager().updateVitals(consumer, vitals, visitContext, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }

    public Observable<SDKValidatedResponse<Vitals, SDKError>> getVitals(@NonNull Consumer consumer, @Nullable VisitContext visitContext) {
        // Like updateVitals, this takes an optional visitContext and reports through the validated
        // callback, here with a Vitals payload.
        return Observable.create((ObservableEmitter<SDKValidatedResponse<Vitals, SDKError>> emitter) -> mAWSDK.getConsumerManager().getVitals(consumer, visitContext, new SubscriberSDKValidatedCallback<>((ObservableEmitter<SDKValidatedResponse>) (ObservableEmitter) emitter, log)));
    }
}
