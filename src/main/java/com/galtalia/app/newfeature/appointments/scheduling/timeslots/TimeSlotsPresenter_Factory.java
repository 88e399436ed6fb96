/*
 * Creates TimeSlotsPresenter instances for Dagger. get first reads the ApiModels and
 * ReasonVisitTypeModel Providers to call the two-argument constructor, then sets the analytics
 * member through BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotsPresenter_Factory implements Factory<TimeSlotsPresenter> {
  private final Provider<ApiModels> apiModelsProvider;

  private final Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public TimeSlotsPresenter_Factory(Provider<ApiModels> apiModelsProvider,
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelsProvider = apiModelsProvider;
    this.mReasonVisitTypeModelProvider = mReasonVisitTypeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public TimeSlotsPresenter get() {
    // Constructor dependencies are resolved first, in parameter order, and the analytics member is
    // set only after construction. The constructor may therefore use apiModels and the reason
    // model but not analytics.
    TimeSlotsPresenter instance = newInstance(apiModelsProvider.get(), mReasonVisitTypeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static TimeSlotsPresenter_Factory create(Provider<ApiModels> apiModelsProvider,
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new TimeSlotsPresenter_Factory(apiModelsProvider, mReasonVisitTypeModelProvider, mAnalyticsProvider);
  }

  /**
   * Builds a presenter from values passed in, without any Provider. Analytics stays unset until it
   * is injected separately.
   */
  public static TimeSlotsPresenter newInstance(ApiModels apiModels,
      ReasonVisitTypeModel mReasonVisitTypeModel) {
    return new TimeSlotsPresenter(apiModels, mReasonVisitTypeModel);
  }
}
