/*
 * Declares browsing care. getPractices lists practices, findProviders narrows a practice's
 * providers to ProviderInfo summaries, and getProvider turns one summary into the full Provider
 * that getEstimatedVisitCost prices. Provider images go through a builder from newImageLoader,
 * whose build and then load put the image into the ImageView.
 */
package com.taldavo.sdk.manager;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavo.sdk.entity.Language;
import com.taldavo.sdk.entity.SDKError;
import com.taldavo.sdk.entity.State;
import com.taldavo.sdk.entity.consumer.Consumer;
import com.taldavo.sdk.entity.practice.OnDemandSpecialty;
import com.taldavo.sdk.entity.practice.PracticeInfo;
import com.taldavo.sdk.entity.provider.EstimatedVisitCost;
import com.taldavo.sdk.entity.provider.Provider;
import com.taldavo.sdk.entity.provider.ProviderInfo;
import com.taldavo.sdk.entity.provider.ProviderType;

import java.util.List;
import java.util.Set;

/**
 * Practices, their providers, and provider images.
 */
public interface PracticeProvidersManager {

    /**
     * Each PracticeInfo returned can be passed to findProviders.
     */
    void getPractices(@NonNull Consumer consumer, @NonNull SDKCallback<List<PracticeInfo>, SDKError> callback);

    /**
     * Finds the providers of a practice; each filter left null is not applied.
     */
    void findProviders(@NonNull Consumer consumer, @NonNull PracticeInfo practice, @Nullable OnDemandSpecialty specialty,
                       @Nullable String searchTerm, @Nullable Set<ProviderType> providerTypes, @Nullable String gender,
                       @Nullable State consumerLocation, @Nullable Language languageSpoken, @Nullable Integer maxResults,
                       @NonNull SDKCallback<List<ProviderInfo>, SDKError> callback);

    /**
     * Needs the consumer as well as the summary, as does the cost estimate that follows.
     */
    void getProvider(@NonNull ProviderInfo providerInfo, @NonNull Consumer consumer, @NonNull SDKCallback<Provider, SDKError> callback);

    /**
     * Prices the visit with the full Provider, so getProvider comes first.
     */
    void getEstimatedVisitCost(@NonNull Consumer consumer, @NonNull Provider provider, @NonNull SDKCallback<EstimatedVisitCost, SDKError> callback);

    /**
     * @param size the image size, e.g. "SMALL", "LARGE", "EXTRA_EXTRA_LARGE"
     */
    @NonNull
    SDKImageLoader.Builder newImageLoader(@NonNull ProviderInfo providerInfo, @NonNull ImageView imageView, @NonNull String size);
}
