/*
 * Sets the one injectable field, the analytics helper inherited from the base presenter, on an
 * existing LocationFiltersPresenter. injectMembers reads the held provider each time it runs and
 * hands the write to BasePresenter_MembersInjector, so this class holds no field logic of its own.
 */
package com.galtalia.app.newfeature.findcare.search.filters;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationFiltersPresenter_MembersInjector implements MembersInjector<LocationFiltersPresenter> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    public LocationFiltersPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {

        this.mAnalyticsProvider = mAnalyticsProvider;

    }

    public static MembersInjector<LocationFiltersPresenter> create(
            Provider<AnalyticsUtil> mAnalyticsProvider) {
        return new LocationFiltersPresenter_MembersInjector(mAnalyticsProvider);
    }

    @Override
    public void injectMembers(LocationFiltersPresenter instance) {
        BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    }
}
