/*
 * Builds a CompareCareModel for Dagger by fetching an ApiService from the stored provider on each
 * get() and passing it to the model's constructor; newInstance does the same construction for a
 * caller that already holds the service.
 */
package com.galtalia.app.newfeature.comparecare;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CompareCareModel}.
 *
 */
public final class CompareCareModel_Factory implements Factory<CompareCareModel> {

    private final Provider<ApiService> apiServiceProvider;

    public CompareCareModel_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CompareCareModel get() {
        return newInstance(apiServiceProvider.get());
    }

    public static CompareCareModel_Factory create(Provider<ApiService> apiServiceProvider) {
        return new CompareCareModel_Factory(apiServiceProvider);
    }

    public static CompareCareModel newInstance(ApiService apiService) {
        return new CompareCareModel(apiService);
    }
}
