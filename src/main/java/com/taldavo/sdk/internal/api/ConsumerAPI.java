/*
 * Retrofit interface for the consumer's account: profile and enrollment, dependents, vitals,
 * payment method, pharmacies, subscription and appointments. Each method takes the full URL
 * through @Url, so callers resolve paths against the base URL. Every method except enrollConsumer
 * takes the Authorization header as its first argument. Methods returning Call<Void> do not read a
 * response body, so a caller only learns success or failure.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.billing.CreatePaymentRequestImpl;
import com.taldavo.sdk.internal.entity.consumer.ConsumerUpdateImpl;
import com.taldavo.sdk.internal.entity.enrollment.ConsumerEnrollmentImpl;
import com.taldavo.sdk.internal.entity.enrollment.DependentEnrollmentImpl;
import com.taldavo.sdk.internal.entity.insurance.SubscriptionUpdateRequestImpl;
import com.taldavo.sdk.internal.entity.visit.VitalsImpl;
import com.taldavo.sdk.internal.entity.wrapper.AppointmentsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ConsumerWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ConsumersWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PaymentMethodWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PharmaciesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SubscriptionWrapper;
import com.taldavo.sdk.internal.entity.wrapper.VitalsWrapper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface used to interact with the consumer's account: profile, dependents, vitals, payment,
 * pharmacy, insurance and appointments. The first argument is the Authorization header.
 */
public interface ConsumerAPI {

    @GET
    Call<ConsumerWrapper> getConsumer(@Header("Authorization") String auth, @Url String url);

    /**
     * The only method here without an Authorization header; the enrollment object is sent as the
     * request body.
     */
    @POST
    Call<ConsumerWrapper> enrollConsumer(@Url String url, @Body ConsumerEnrollmentImpl enrollment);

    @PUT
    Call<ConsumerWrapper> updateConsumer(@Header("Authorization") String auth, @Url String url, @Body ConsumerUpdateImpl update);

    /**
     * The service key is a free-form map sent as the request body.
     */
    @POST
    Call<Void> addServiceKey(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> serviceKey);

    /**
     * checkForDuplicates always goes into the query string, as true or false, because it is a
     * primitive.
     */
    @POST
    Call<ConsumerWrapper> enrollDependent(@Header("Authorization") String auth, @Url String url, @Query("checkForDuplicates") boolean checkForDuplicates,
                                          @Body DependentEnrollmentImpl enrollment);

    @GET
    Call<ConsumersWrapper> getDependents(@Header("Authorization") String auth, @Url String url);

    /**
     * providerId is a query parameter that Retrofit leaves out when it is null; the vitals go as
     * the body.
     */
    @PUT
    Call<Void> updateVitals(@Header("Authorization") String auth, @Url String url, @Query("providerId") String providerId, @Body VitalsImpl vitals);

    /**
     * Same providerId rule as updateVitals: a null leaves the parameter out.
     */
    @GET
    Call<VitalsWrapper> getVitals(@Header("Authorization") String auth, @Url String url, @Query("providerId") String providerId);

    @GET
    Call<PaymentMethodWrapper> getPaymentMethod(@Header("Authorization") String auth, @Url String url);

    /**
     * Sends the payment request as the body and gets the resulting payment method back in the
     * wrapper.
     */
    @POST
    Call<PaymentMethodWrapper> updatePaymentMethod(@Header("Authorization") String auth, @Url String url, @Body CreatePaymentRequestImpl request);

    /**
     * Each map entry becomes a query parameter named by its key. Retrofit throws
     * IllegalArgumentException for a null key or value in a QueryMap, so callers drop those
     * entries first.
     */
    @GET
    Call<PharmaciesWrapper> getPharmacies(@Header("Authorization") String auth, @Url String url, @QueryMap Map<String, Object> search);

    /**
     * The pharmacy choice is sent as a map body.
     */
    @PUT
    Call<Void> updatePharmacy(@Header("Authorization") String auth, @Url String url, @Body Map<String, Object> pharmacy);

    @GET
    Call<SubscriptionWrapper> getSubscription(@Header("Authorization") String auth, @Url String url);

    /**
     * The update request goes as the body.
     */
    @PUT
    Call<Void> updateSubscription(@Header("Authorization") String auth, @Url String url, @Body SubscriptionUpdateRequestImpl request);

    /**
     * since is a query parameter; passing null leaves it out of the URL.
     */
    @GET
    Call<AppointmentsWrapper> getAppointments(@Header("Authorization") String auth, @Url String url, @Query("since") String since);

    /**
     * A DELETE on the appointment's own URL, with no request body.
     */
    @DELETE
    Call<Void> cancelAppointment(@Header("Authorization") String auth, @Url String url);
}
