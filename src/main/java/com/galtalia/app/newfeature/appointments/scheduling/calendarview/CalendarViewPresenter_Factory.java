/*
 * Constructs a CalendarViewPresenter from an ApiModels taken from one provider. It then sets the
 * base presenter's analytics field through BasePresenter_MembersInjector, so analytics is set only
 * after the constructor has returned.
 */
package com.galtalia.app.newfeature.appointments.scheduling.calendarview;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewPresenter_Factory implements Factory<CalendarViewPresenter> {
  private final Provider<ApiModels> apiModelsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CalendarViewPresenter_Factory(
      Provider<ApiModels> apiModelsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelsProvider = apiModelsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public CalendarViewPresenter get() {
    // Each get() yields a separate presenter; only the ApiModels and analytics objects may be
    // shared, depending on what their providers return.
    CalendarViewPresenter instance = newInstance(apiModelsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static CalendarViewPresenter_Factory create(
      Provider<ApiModels> apiModelsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CalendarViewPresenter_Factory(apiModelsProvider, mAnalyticsProvider);
  }

  /**
   * Constructor only, with no field injection, so analytics stays unset until someone injects it.
   */
  public static CalendarViewPresenter newInstance(ApiModels apiModels) {
    return new CalendarViewPresenter(apiModels);
  }
}
