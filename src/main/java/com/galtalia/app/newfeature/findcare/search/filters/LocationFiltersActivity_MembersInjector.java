/*
 * Fills the injectable fields of a LocationFiltersActivity from four Dagger providers. The
 * constructor or the static create method stores the providers, and nothing else is kept.
 * injectMembers then asks each provider for its value at injection time. It writes the three
 * fields declared on the base activity through BaseActivity_MembersInjector, and after those it
 * sets the activity's own presenter field through injectMPresenter.
 */
package com.galtalia.app.newfeature.findcare.search.filters;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationFiltersActivity_MembersInjector implements MembersInjector<LocationFiltersActivity> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

    private final Provider<RxBus> mRxBusProvider;

    private final Provider<LocationFiltersPresenter> mPresenterProvider;

    public LocationFiltersActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
                                                   Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider,
                                                   Provider<LocationFiltersPresenter> mPresenterProvider) {

        this.mAnalyticsProvider = mAnalyticsProvider;

        this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;

        this.mRxBusProvider = mRxBusProvider;

        this.mPresenterProvider = mPresenterProvider;

    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend on that
     * interface rather than on this class.
     */
    public static MembersInjector<LocationFiltersActivity> create(
            Provider<AnalyticsUtil> mAnalyticsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<LocationFiltersPresenter> mPresenterProvider) {

        return new LocationFiltersActivity_MembersInjector(
                mAnalyticsProvider,
                mGeneralPreferenceHelperProvider,
                mRxBusProvider,
                mPresenterProvider);
    }

    @Override
    public void injectMembers(LocationFiltersActivity instance) {
        // Each value is fetched with get() only when this method runs, so any code that reads
        // these fields must run after injection.
        BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());

        BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(
                instance, mGeneralPreferenceHelperProvider.get());

        BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());

        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * The annotation records which activity field this setter fills. The direct assignment needs
     * mPresenter to be accessible from this package, so making it private would break this line.
     */
    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.filters.LocationFiltersActivity.mPresenter")
    public static void injectMPresenter(
            LocationFiltersActivity instance, LocationFiltersPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
