/*
 * Fills the injected fields of a ConfirmSchedulingFragment after the fragment has been created.
 * Four values go through BaseFragment_MembersInjector: analytics, the RxBus, StateUtils and the
 * general preference helper. The presenter is assigned directly here. Its type,
 * SchedulingConfirmationReservationPresenter, is imported from the urgentcarereservation
 * confirmations package rather than this confirmation package, so changing that presenter affects
 * this fragment too. The five providers are fixed at construction, and each injectMembers call
 * queries all of them once.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmation;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfirmSchedulingFragment_MembersInjector
    implements MembersInjector<ConfirmSchedulingFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<SchedulingConfirmationReservationPresenter> mPresenterProvider;

  public ConfirmSchedulingFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingConfirmationReservationPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmSchedulingFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingConfirmationReservationPresenter> mPresenterProvider) {
    return new ConfirmSchedulingFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmSchedulingFragment instance) {
    // Base fragment fields are set first and the presenter last, so any code that reads the
    // presenter after injection sees every base field already assigned.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records which field this method writes. Because the field is assigned directly
   * from this class, ConfirmSchedulingFragment.mPresenter must stay non-private or this class no
   * longer compiles.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.confirmation.ConfirmSchedulingFragment.mPresenter")
  public static void injectMPresenter(ConfirmSchedulingFragment instance,
      SchedulingConfirmationReservationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
