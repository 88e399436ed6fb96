/*
 * Wraps the two configuration requests of ApiService in the same pipeline. Each call retries
 * failures through RetryWithDelay2, does the network work on the RxJava io scheduler and delivers
 * results on the Android main thread. One instance is kept per AppScope component, built by
 * injection from an ApiService.
 */
package com.galtalia.app.config;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.entities.CityResponse;
import com.galtalia.app.model.entities.ConfigResponse;
import com.galtalia.app.util.RetryWithDelay2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@AppScope
public class ConfigModel {
    private ApiService mApiService;
    private final int RETRY_COUNT = 10;

    @Inject
    public ConfigModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    public Observable<List<ConfigResponse>> getConfigData() {
        // The chain is cold: no request is sent until something subscribes, and each subscription
        // sends its own request.
        return mApiService.getConfigData()
                .retryWhen(new RetryWithDelay2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CityResponse>> getCities() {
        return mApiService.getCities()
                .retryWhen(new RetryWithDelay2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
