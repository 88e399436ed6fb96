/*
 * Retrofit interface for practices and their providers: list practices, search providers, fetch
 * one provider, and get an estimated visit cost. Each method takes the Authorization header and
 * the full URL, which the caller resolves beforehand.
 */
package com.taldavo.sdk.internal.api;

import com.taldavo.sdk.internal.entity.wrapper.EstimatedVisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderInfosWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderWrapper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface used to find practices and their providers. The first argument is the Authorization
 * header.
 */
public interface PracticeAPI {

    @GET
    Call<PracticesWrapper> getPractices(@Header("Authorization") String auth, @Url String url);

    /**
     * Each search map entry becomes a query parameter; a null key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET
    Call<ProviderInfosWrapper> findProviders(@Header("Authorization") String auth, @Url String url, @QueryMap Map<String, Object> search);

    /**
     * consumerId goes into the query string and is left out when null.
     */
    @GET
    Call<ProviderWrapper> getProvider(@Header("Authorization") String auth, @Url String url, @Query("consumerId") String consumerId);

    /**
     * Same consumerId rule as getProvider: a null value leaves the parameter out.
     */
    @GET
    Call<EstimatedVisitCostWrapper> getEstimatedVisitCost(@Header("Authorization") String auth, @Url String url, @Query("consumerId") String consumerId);
}
