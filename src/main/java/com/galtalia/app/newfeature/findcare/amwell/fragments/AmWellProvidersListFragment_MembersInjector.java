/*
 * Fills the injected fields of `AmWellProvidersListFragment` as a Dagger `MembersInjector`. One
 * `Provider` is held per field: four for fields declared on `BaseFragment` and three for the
 * fragment's own. `injectMembers` sets the base-class fields first, through
 * `BaseFragment_MembersInjector`, and then this class's fields through the static helpers below.
 * Each field receives whatever its provider's `get` returns at the moment of injection.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellStatesPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellProvidersListFragment_MembersInjector implements MembersInjector<AmWellProvidersListFragment> {
    /**
     * All seven providers are fixed at construction; the parameter order in the constructor and in
     * `create` must match it exactly.
     */
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    /**
     * This one feeds the base class's `mRxBus2`, while `mRxBusProvider` feeds the fragment's own
     * `mRxBus`. Whether the two give the same bus depends on how `RxBus` is bound.
     */
    private final Provider<RxBus> mRxBus2Provider;

    private final Provider<StateUtils> mStateUtilsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

    private final Provider<RxBus> mRxBusProvider;

    private final Provider<AmWellProvidersListPresenter> mPresenterProvider;

    private final Provider<AmWellStatesPresenter> mWellStatesPresenterProvider;

    public AmWellProvidersListFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
            Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
            Provider<RxBus> mRxBusProvider,
            Provider<AmWellProvidersListPresenter> mPresenterProvider,
            Provider<AmWellStatesPresenter> mWellStatesPresenterProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mRxBus2Provider = mRxBus2Provider;
        this.mStateUtilsProvider = mStateUtilsProvider;
        this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
        this.mRxBusProvider = mRxBusProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mWellStatesPresenterProvider = mWellStatesPresenterProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor, in the same order.
     */
    public static MembersInjector<AmWellProvidersListFragment> create(
            Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
            Provider<StateUtils> mStateUtilsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
            Provider<RxBus> mRxBusProvider,
            Provider<AmWellProvidersListPresenter> mPresenterProvider,
            Provider<AmWellStatesPresenter> mWellStatesPresenterProvider) {
        return new AmWellProvidersListFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
                mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mRxBusProvider,
                mPresenterProvider, mWellStatesPresenterProvider);
    }

    @Override
    public void injectMembers(AmWellProvidersListFragment instance) {
        // Base-class fields are set before subclass fields. Each `get()` call here is the point at
        // which the provider creates or returns its instance.
        BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
        BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
        BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
        injectMRxBus(instance, mRxBusProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMWellStatesPresenter(instance, mWellStatesPresenterProvider.get());
    }

    /**
     * These setters assign the fields directly, which works only because the fields are
     * package-private and this class sits in the same package; making them private would break it.
     */
    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment.mRxBus")
    public static void injectMRxBus(AmWellProvidersListFragment instance, RxBus mRxBus) {
        instance.mRxBus = mRxBus;
    }

    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment.mPresenter")
    public static void injectMPresenter(AmWellProvidersListFragment instance,
            AmWellProvidersListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AmWellProvidersListFragment.mWellStatesPresenter")
    public static void injectMWellStatesPresenter(AmWellProvidersListFragment instance,
            AmWellStatesPresenter mWellStatesPresenter) {
        instance.mWellStatesPresenter = mWellStatesPresenter;
    }
}
