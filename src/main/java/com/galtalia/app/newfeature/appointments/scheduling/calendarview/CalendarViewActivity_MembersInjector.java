/*
 * Fills four fields of a CalendarViewActivity after the activity exists, since Android rather than
 * Dagger constructs activities. Analytics, the general preference helper and the RxBus are set
 * through BaseActivity_MembersInjector, and mPresenter is assigned here directly. The four
 * providers are fixed at construction, and each injectMembers call asks every one of them once, so
 * an activity re-created by the system gets whatever the providers hand out at that point.
 */
package com.galtalia.app.newfeature.appointments.scheduling.calendarview;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CalendarViewActivity_MembersInjector implements MembersInjector<CalendarViewActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<CalendarViewPresenter> mPresenterProvider;

  public CalendarViewActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<CalendarViewPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CalendarViewActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<CalendarViewPresenter> mPresenterProvider) {
    return new CalendarViewActivity_MembersInjector(
        mAnalyticsProvider,
        mGeneralPreferenceHelperProvider,
        mRxBusProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(CalendarViewActivity instance) {
    // The base activity fields are assigned before the activity's own presenter, following the
    // order of the constructor's parameters.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. Because the assignment below reaches
   * the field directly, CalendarViewActivity.mPresenter cannot be private; making it private would
   * stop this class from compiling.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.calendarview.CalendarViewActivity.mPresenter")
  public static void injectMPresenter(CalendarViewActivity instance, CalendarViewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
