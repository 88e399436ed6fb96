/*
 * Reaches the server's practice and provider endpoints for a consumer. Each request method builds
 * an absolute URL from entity ids and passes it, with auth(url), to the PracticeAPI made once in
 * the constructor. It then enqueues the call through adapt, with a function that maps the response
 * wrapper to the value the SDK callback receives. newImageLoader makes no request; it only turns a
 * provider's image link into a URL for an ImageLoaderImpl.
 */
package com.taldavo.sdk.internal.manager;

import android.text.TextUtils;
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
import com.taldavo.sdk.internal.AWSDKImpl;
import com.taldavo.sdk.internal.api.PracticeAPI;
import com.taldavo.sdk.internal.entity.AbsSDKEntity;
import com.taldavo.sdk.internal.entity.LanguageImpl;
import com.taldavo.sdk.internal.entity.RestLink;
import com.taldavo.sdk.internal.entity.wrapper.EstimatedVisitCostWrapper;
import com.taldavo.sdk.internal.entity.wrapper.PracticesWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderInfosWrapper;
import com.taldavo.sdk.internal.entity.wrapper.ProviderWrapper;
import com.taldavo.sdk.manager.PracticeProvidersManager;
import com.taldavo.sdk.manager.SDKCallback;
import com.taldavo.sdk.manager.SDKImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.HttpUrl;

/**
 * @see PracticeProvidersManager
 */
public class PracticeProvidersManagerImpl extends BaseManager implements PracticeProvidersManager {

    private final PracticeAPI api;

    public PracticeProvidersManagerImpl(final AWSDKImpl sdk) {
        super(sdk);
        // The API is created against the server's base URL only; every call below passes its own
        // full URL, so this base only has to be a valid URL.
        api = sdk.getApiFactory().create(sdk.url(""), PracticeAPI.class);
    }

    @Override
    public void getPractices(@NonNull final Consumer consumer, @NonNull final SDKCallback<List<PracticeInfo>, SDKError> callback) {
        final String url = url("v1/consumers/" + id(consumer) + "/practices");
        // The wrapper's entities are copied into a new ArrayList, so the callback gets a list of
        // its own.
        api.getPractices(auth(url), url).enqueue(adapt(callback, (PracticesWrapper body) -> new ArrayList<>(body.getEntity())));
    }

    @Override
    public void findProviders(@NonNull final Consumer consumer, @NonNull final PracticeInfo practice, @Nullable final OnDemandSpecialty specialty,
                              @Nullable final String searchTerm, @Nullable final Set<ProviderType> providerTypes, @Nullable final String gender,
                              @Nullable final State consumerLocation, @Nullable final Language languageSpoken, @Nullable final Integer maxResults,
                              @NonNull final SDKCallback<List<ProviderInfo>, SDKError> callback) {
        // types stays null when providerTypes is null, while an empty set joins to an empty
        // string; types with ids "1" and "2" give "1,2".
        String types = null;
        if (providerTypes != null) {
            final List<String> ids = new ArrayList<>();
            for (ProviderType type : providerTypes) {
                ids.add(id(type));
            }
            types = TextUtils.join(",", ids);
        }
        final String url = url("v1/practices/" + id(practice) + "/providers");
        // Each optional filter goes in as null when absent, and specialty, location and language
        // are reduced to their id or code only when present; the language must be a LanguageImpl
        // to reach its code.
        api.findProviders(auth(url), url, map("consumerId", id(consumer), "specialtyId", specialty == null ? null : id(specialty),
                "searchTerm", searchTerm, "providerTypes", types, "gender", gender,
                "state", consumerLocation == null ? null : consumerLocation.getCode(),
                "language", languageSpoken == null ? null : ((LanguageImpl) languageSpoken).getCode(), "maxResults", maxResults))
                .enqueue(adapt(callback, (ProviderInfosWrapper body) -> new ArrayList<>(body.getEntity())));
    }

    @Override
    public void getProvider(@NonNull final ProviderInfo providerInfo, @NonNull final Consumer consumer, @NonNull final SDKCallback<Provider, SDKError> callback) {
        final String url = url("v1/providers/" + id(providerInfo));
        // The consumer id goes with the request as its own argument, not in the path.
        api.getProvider(auth(url), url, id(consumer)).enqueue(adapt(callback, ProviderWrapper::getEntity));
    }

    @Override
    public void getEstimatedVisitCost(@NonNull final Consumer consumer, @NonNull final Provider provider,
                                      @NonNull final SDKCallback<EstimatedVisitCost, SDKError> callback) {
        final String url = url("v1/providers/" + id(provider) + "/cost");
        api.getEstimatedVisitCost(auth(url), url, id(consumer)).enqueue(adapt(callback, EstimatedVisitCostWrapper::getEntity));
    }

    /**
     * The image is the provider's "image" link, in the given size.
     */
    @NonNull
    @Override
    public SDKImageLoader.Builder newImageLoader(@NonNull final ProviderInfo providerInfo, @NonNull final ImageView imageView, @NonNull final String size) {
        // The ProviderInfo must be an AbsSDKEntity to reach its links; without an "image" link the
        // URL stays null and the loader later shows only its placeholder.
        final RestLink link = ((AbsSDKEntity) providerInfo).getLink("image");
        // The link's URL goes through sdk.url, is parsed by HttpUrl.get, and gets a size query
        // parameter, so size "small" adds size=small to it.
        final String url = link == null ? null : HttpUrl.get(sdk.url(link.getUrl())).newBuilder().addQueryParameter("size", size).build().toString();
        return new ImageLoaderImpl(imageView, url);
    }
}
