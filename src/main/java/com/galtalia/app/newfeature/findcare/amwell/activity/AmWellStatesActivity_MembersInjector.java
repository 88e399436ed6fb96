/*
 * Fills the injectable fields of an AmWellStatesActivity from five Dagger providers. injectMembers
 * walks down the class chain in order: the three base-activity fields via
 * BaseActivity_MembersInjector, then the location service via
 * AbstractLocationActivity_MembersInjector, then the activity's own presenter. Each provider's get
 * is called once per injectMembers call, and the activity is changed in place. The injector itself
 * stores only the providers.
 */
package com.galtalia.app.newfeature.findcare.amwell.activity;

import com.galtalia.app.baseui.AbstractLocationActivity_MembersInjector;
import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.LocationService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellStatesActivity_MembersInjector implements MembersInjector<AmWellStatesActivity> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

    private final Provider<RxBus> mRxBusProvider;

    private final Provider<LocationService> mLocationServiceProvider;

    private final Provider<AmWellStatesPresenter> mPresenterProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until injectMembers
     * runs.
     */
    public AmWellStatesActivity_MembersInjector(
            Provider<AnalyticsUtil> mAnalyticsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
            Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
            Provider<AmWellStatesPresenter> mPresenterProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
        this.mLocationServiceProvider = mLocationServiceProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AmWellStatesActivity> create(
            Provider<AnalyticsUtil> mAnalyticsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
            Provider<RxBus> mRxBusProvider, Provider<LocationService> mLocationServiceProvider,
            Provider<AmWellStatesPresenter> mPresenterProvider) {
        return new AmWellStatesActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mLocationServiceProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(AmWellStatesActivity instance) {
        BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
        BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
        // The location service field belongs to the intermediate location activity class, so that
        // class's injector method is reused here rather than writing the field directly.
        AbstractLocationActivity_MembersInjector.injectMLocationService(instance, mLocationServiceProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Names the field this method writes. It is public and static so other generated code can set
     * the presenter without an injector instance.
     */
    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.activity.AmWellStatesActivity.mPresenter")
    public static void injectMPresenter(AmWellStatesActivity instance,
                                        AmWellStatesPresenter mPresenter) {
        // Plain assignment: mPresenter must stay visible to this package, and it is overwritten if
        // injectMembers runs again on the same activity.
        instance.mPresenter = mPresenter;
    }
}
