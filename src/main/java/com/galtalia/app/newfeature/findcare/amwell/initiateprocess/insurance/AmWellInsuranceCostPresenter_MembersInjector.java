/*
 * Fills in an AmWellInsuranceCostPresenter's dependencies after construction, as a Dagger
 * MembersInjector. It holds the analytics provider from creation. Each injectMembers call hands
 * off to the base presenter's injector, so only the inherited analytics field is set.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmWellInsuranceCostPresenter_MembersInjector implements MembersInjector<AmWellInsuranceCostPresenter> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    public AmWellInsuranceCostPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {

        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    public static MembersInjector<AmWellInsuranceCostPresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider) {
        return new AmWellInsuranceCostPresenter_MembersInjector(mAnalyticsProvider);
    }

    @Override
    public void injectMembers(AmWellInsuranceCostPresenter instance) {
        // get() is called on every injection, so each instance receives whatever the provider
        // yields at that moment.
        BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    }
}
