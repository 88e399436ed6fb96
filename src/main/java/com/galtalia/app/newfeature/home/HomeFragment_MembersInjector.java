/*
 * Fills the injectable fields of an existing HomeFragment from seven providers. injectMembers
 * first sets the four base-class fields through BaseFragment_MembersInjector, then the three
 * HomeFragment fields through the static setters below. Each call invokes get() once on every
 * provider, so whether instances are shared depends on the providers themselves. The base class
 * and HomeFragment each receive a StateUtils, each from its own provider, and the two are filled
 * independently.
 */
package com.galtalia.app.newfeature.home;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<AppointmentListPresenter> mAppointmentListPresenterProvider;

  /**
   * Supplies HomeFragment's own mStateUtils field; this is separate from mStateUtilsProvider,
   * which feeds the base-class setter.
   */
  private final Provider<StateUtils> mStateUtilsProvider2;

  public HomeFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<AppointmentListPresenter> mAppointmentListPresenterProvider,
      Provider<StateUtils> mStateUtilsProvider2) {
    // Providers are only stored here; no instance is requested until injectMembers runs.
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAppointmentListPresenterProvider = mAppointmentListPresenterProvider;
    this.mStateUtilsProvider2 = mStateUtilsProvider2;
  }

  /**
   * Static equivalent of the constructor. Arguments must follow the same order, because two
   * parameters share the StateUtils type and swapping them would still compile.
   */
  public static MembersInjector<HomeFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<AppointmentListPresenter> mAppointmentListPresenterProvider,
      Provider<StateUtils> mStateUtilsProvider2) {
    return new HomeFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mAppointmentListPresenterProvider, mStateUtilsProvider2);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields are set before subclass fields. If a provider throws, injection stops
    // partway and the later fields stay unset.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAppointmentListPresenter(instance, mAppointmentListPresenterProvider.get());
    injectMStateUtils(instance, mStateUtilsProvider2.get());
  }

  /**
   * Writes the field directly, so the field must be non-private and reachable from this package;
   * the annotation records which field is the target.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.home.HomeFragment.mPresenter")
  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.home.HomeFragment.mAppointmentListPresenter")
  public static void injectMAppointmentListPresenter(HomeFragment instance,
      AppointmentListPresenter mAppointmentListPresenter) {
    instance.mAppointmentListPresenter = mAppointmentListPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.home.HomeFragment.mStateUtils")
  public static void injectMStateUtils(HomeFragment instance, StateUtils mStateUtils) {
    instance.mStateUtils = mStateUtils;
  }
}
