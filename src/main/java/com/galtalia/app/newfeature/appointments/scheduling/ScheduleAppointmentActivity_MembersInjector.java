/*
 * Dagger member injector for ScheduleAppointmentActivity. It keeps one Provider per injected
 * field, and injectMembers takes a value from each one and writes it into the given instance. The
 * three base-activity fields are set through BaseActivity_MembersInjector before the presenter,
 * which is assigned directly because mPresenter is package-private and this class is in the same
 * package.
 */
package com.galtalia.app.newfeature.appointments.scheduling;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ScheduleAppointmentActivity_MembersInjector implements MembersInjector<ScheduleAppointmentActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<SchedulingActivityPresenter> mPresenterProvider;

  public ScheduleAppointmentActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<SchedulingActivityPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ScheduleAppointmentActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<SchedulingActivityPresenter> mPresenterProvider) {
    return new ScheduleAppointmentActivity_MembersInjector(
        mAnalyticsProvider,
        mGeneralPreferenceHelperProvider,
        mRxBusProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleAppointmentActivity instance) {
    // The base fields are set first and the presenter last; each Provider is queried once per
    // injection.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets only the presenter field, with no null check, and can be called without building an
   * injector.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.ScheduleAppointmentActivity.mPresenter")
  public static void injectMPresenter(ScheduleAppointmentActivity instance,
      SchedulingActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
