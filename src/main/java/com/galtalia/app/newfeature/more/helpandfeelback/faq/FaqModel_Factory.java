/*
 * Builds FaqModel objects through constructor injection. On every call, get() obtains an
 * ApiService from the stored provider and passes it to newInstance, which calls the FaqModel
 * constructor, so each get() returns a new FaqModel.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqModel_Factory implements Factory<FaqModel> {
    private final Provider<ApiService> mApiServiceProvider;

    public FaqModel_Factory(Provider<ApiService> mApiServiceProvider) {
        this.mApiServiceProvider = mApiServiceProvider;
    }

    @Override
    public FaqModel get() {
        return newInstance(mApiServiceProvider.get());
    }

    public static FaqModel_Factory create(Provider<ApiService> mApiServiceProvider) {
        return new FaqModel_Factory(mApiServiceProvider);
    }

    public static FaqModel newInstance(ApiService mApiService) {
        return new FaqModel(mApiService);
    }
}
