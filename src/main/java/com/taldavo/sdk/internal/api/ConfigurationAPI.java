/*
 * Retrofit interface for the server's configuration, reference data, legal texts and logging. Each
 * method takes the full URL through @Url, so callers resolve paths first, for example with
 * AWSDKImpl.url. Only getLegalText and logMessage send an Authorization header, while the
 * configuration call carries the key as a query parameter.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.legal.LegalNoticeImpl;
import com.taldavo.sdk.internal.entity.legal.LegalTextBody;
import com.taldavo.sdk.internal.entity.logging.LogMessageEntity;
import com.taldavo.sdk.internal.entity.wrapper.CountriesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.HealthPlansWrapper;
import com.taldavo.sdk.internal.entity.wrapper.RelationshipsWrapper;
import com.taldavo.sdk.internal.entity.wrapper.SystemConfigurationWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Interface used to read the server's configuration and reference data, and to log to it.
 */
public interface ConfigurationAPI {

    @GET
    Call<SystemConfigurationWrapper> getConfiguration(@Url String url, @Query("sdkApiKey") String sdkApiKey);

    @GET
    Call<CountriesWrapper> getCountries(@Url String url);

    @GET
    Call<HealthPlansWrapper> getHealthPlans(@Url String url);

    @GET
    Call<RelationshipsWrapper> getRelationships(@Url String url);

    /**
     * AWSDKImpl.getLegalText passes "Bearer " plus the token, or null when no token is stored;
     * Retrofit omits a null header.
     */
    @GET
    Call<LegalTextBody> getLegalText(@Header("Authorization") String auth, @Url String url);

    /**
     * Sends no Authorization header, like the reference-data calls.
     */
    @GET
    Call<LegalNoticeImpl> getEnrollmentDisclaimer(@Url String url);

    /**
     * The LogMessageEntity goes out as the request body. Void means the response body is not read.
     */
    @POST
    Call<Void> logMessage(@Header("Authorization") String auth, @Url String url, @Body LogMessageEntity message);
}
