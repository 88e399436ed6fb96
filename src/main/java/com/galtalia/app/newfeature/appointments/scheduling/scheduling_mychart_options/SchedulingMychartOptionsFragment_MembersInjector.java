/*
 * Fills the injectable fields of a SchedulingMychartOptionsFragment from five Dagger providers.
 * The four fields inherited from the base fragment are set through BaseFragment_MembersInjector,
 * and then the fragment's own MyHealthPresenter field is set directly. The providers are captured
 * once at construction. Each injectMembers call asks every provider for get(), so whether
 * instances are shared across fragments depends on how those providers are scoped.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.myhealth.MyHealthPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SchedulingMychartOptionsFragment_MembersInjector
    implements MembersInjector<SchedulingMychartOptionsFragment> {
  /**
   * Providers are stored rather than resolved values, so nothing is created until injectMembers
   * runs.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<MyHealthPresenter> mPresenterProvider;

  public SchedulingMychartOptionsFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MyHealthPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that behaves exactly like the constructor and keeps the same parameter
   * order.
   */
  public static MembersInjector<SchedulingMychartOptionsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MyHealthPresenter> mPresenterProvider) {
    return new SchedulingMychartOptionsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SchedulingMychartOptionsFragment instance) {
    // The base-class fields are set before the subclass field, which keeps the usual
    // superclass-first injection order.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // The presenter is written last, so anything that runs after injection can rely on all five
    // fields being set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field this setter writes. The field must be non-private and reachable
   * from this package for the plain assignment below to compile.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.SchedulingMychartOptionsFragment.mPresenter")
  public static void injectMPresenter(SchedulingMychartOptionsFragment instance,
      MyHealthPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
