/*
 * Builds a SchedulingActivityPresenter in two steps: get() constructs it with a
 * ReasonVisitTypeModel taken from one provider, then sets its base presenter's analytics field
 * through BasePresenter_MembersInjector with a value from the other. Because injection follows
 * construction, analytics is not yet set while the presenter's constructor runs.
 */
package com.galtalia.app.newfeature.appointments.scheduling;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingActivityPresenter_Factory
    implements Factory<SchedulingActivityPresenter> {
  private final Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingActivityPresenter_Factory(
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mReasonVisitTypeModelProvider = mReasonVisitTypeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SchedulingActivityPresenter get() {
    // Every call makes a new presenter with new; the model and analytics objects are whatever the
    // two providers return at that moment.
    SchedulingActivityPresenter instance =
        newInstance(mReasonVisitTypeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SchedulingActivityPresenter_Factory create(
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingActivityPresenter_Factory(mReasonVisitTypeModelProvider, mAnalyticsProvider);
  }

  /**
   * Only calls the constructor and skips field injection, so a caller using this directly gets a
   * presenter whose analytics field is still unset.
   */
  public static SchedulingActivityPresenter newInstance(
      ReasonVisitTypeModel mReasonVisitTypeModel) {
    return new SchedulingActivityPresenter(mReasonVisitTypeModel);
  }
}
