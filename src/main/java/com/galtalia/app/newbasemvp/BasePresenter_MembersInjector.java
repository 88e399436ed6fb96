/*
 * Dagger members injector that sets the public analytics field on an existing BasePresenter. Each
 * injectMembers call asks the provider for a value and passes it to the static injectMAnalytics,
 * which can also be called directly with an instance and a value. The create method only wraps the
 * constructor.
 */
package com.galtalia.app.newbasemvp;

import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends Vista> implements MembersInjector<BasePresenter<T>> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    public BasePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    public static <T extends Vista> MembersInjector<BasePresenter<T>> create(Provider<AnalyticsUtil> mAnalytics) {
        return new BasePresenter_MembersInjector<T>(mAnalytics);
    }

    @Override
    public void injectMembers(BasePresenter<T> instance) {
        injectMAnalytics(instance, mAnalyticsProvider.get());
    }

    @InjectedFieldSignature("com.galtalia.app.newbasemvp.BasePresenter.mAnalytics")
    public static <T extends Vista> void injectMAnalytics(BasePresenter<T> instance, AnalyticsUtil mAnalytics) {
        instance.mAnalytics = mAnalytics;
    }
}
