/*
 * Creates SchedulingOptionsListPresenter instances in two steps. First the presenter is
 * constructed with a SchedulingOptionsListModel, then the AnalyticsUtil field declared on
 * BasePresenter is set through BasePresenter_MembersInjector. A presenter returned by get()
 * therefore has both its model and its analytics field set.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingOptionsListPresenter_Factory implements Factory<SchedulingOptionsListPresenter> {
  /**
   * Supplies the model passed to the presenter constructor. The name differs from the presenter's
   * own parameter name, but the type is what binds it.
   */
  private final Provider<SchedulingOptionsListModel> homeModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingOptionsListPresenter_Factory(Provider<SchedulingOptionsListModel> homeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.homeModelProvider = homeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SchedulingOptionsListPresenter get() {
    // Constructor injection happens first, and field injection follows on the returned instance.
    // The analytics field is therefore unset while the constructor runs.
    SchedulingOptionsListPresenter instance = newInstance(homeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SchedulingOptionsListPresenter_Factory create(
      Provider<SchedulingOptionsListModel> homeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingOptionsListPresenter_Factory(homeModelProvider, mAnalyticsProvider);
  }

  /**
   * Only calls the constructor. A presenter built this way has no analytics field set until
   * injectMAnalytics is called on it.
   */
  public static SchedulingOptionsListPresenter newInstance(
      SchedulingOptionsListModel homeModel) {
    return new SchedulingOptionsListPresenter(homeModel);
  }
}
