/*
 * Fills six dependency fields of a FindDoctorFragment from Dagger providers stored at
 * construction. Analytics, a bus stored as mRxBus2, state utilities and a preference helper are
 * set through the BaseFragment injector. The fragment's own presenter and its mRxBus field are set
 * last, through this class's static helpers. Two separate Provider<RxBus> values feed the two bus
 * fields, so whether the fragment sees one bus or two depends on how each is bound.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FindDoctorFragment_MembersInjector implements MembersInjector<FindDoctorFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Feeds the base fragment's mRxBus2 field, not this fragment's mRxBus, which mRxBusProvider
   * fills.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<FindDoctorPresenter> mFindDoctorPresenterProvider;

  /**
   * Because this and mRxBus2Provider have the same type, swapping them in a constructor or create
   * call still compiles. Each bus field would then silently get the other provider's value.
   */
  private final Provider<RxBus> mRxBusProvider;

  public FindDoctorFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<FindDoctorPresenter> mFindDoctorPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mFindDoctorPresenterProvider = mFindDoctorPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  /**
   * The argument order is binding: the second and sixth parameters are both Provider<RxBus>. They
   * must stay in that order to reach mRxBus2 and mRxBus respectively.
   */
  public static MembersInjector<FindDoctorFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<FindDoctorPresenter> mFindDoctorPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    return new FindDoctorFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mFindDoctorPresenterProvider, mRxBusProvider);
  }

  /**
   * Base fragment fields are filled before the fragment's own two, each provider being queried at
   * this moment. A failing provider leaves later fields unset.
   */
  @Override
  public void injectMembers(FindDoctorFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMFindDoctorPresenter(instance, mFindDoctorPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * Assigns the presenter directly, null included. The Find Doctor presenter factory builds a new
   * presenter on every get, so each injected fragment gets its own unless the binding is scoped.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment.mFindDoctorPresenter")
  public static void injectMFindDoctorPresenter(FindDoctorFragment instance,
      FindDoctorPresenter mFindDoctorPresenter) {
    instance.mFindDoctorPresenter = mFindDoctorPresenter;
  }

  /**
   * Sets the fragment's own bus field, separate from the mRxBus2 field set through the base
   * injector.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.doctorsearch.FindDoctorFragment.mRxBus")
  public static void injectMRxBus(FindDoctorFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
