/*
 * Creates SchedulingChooseLocationPresenter instances for Dagger via the Factory interface. get()
 * constructs the presenter from the model provider, then injects the inherited analytics field.
 * create and newInstance split these steps, and newInstance skips the field injection.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingChooseLocationPresenter_Factory implements Factory<SchedulingChooseLocationPresenter> {
  private final Provider<SchedulingOptionsListModel> mModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SchedulingChooseLocationPresenter_Factory(
      Provider<SchedulingOptionsListModel> mModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mModelProvider = mModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SchedulingChooseLocationPresenter get() {
    // A new presenter is built on every get() call, and nothing is cached by this factory.
    SchedulingChooseLocationPresenter instance = newInstance(mModelProvider.get());
    // Runs after the constructor, so the analytics field has not been set by this factory while
    // the constructor executes.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SchedulingChooseLocationPresenter_Factory create(
      Provider<SchedulingOptionsListModel> mModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SchedulingChooseLocationPresenter_Factory(mModelProvider, mAnalyticsProvider);
  }

  public static SchedulingChooseLocationPresenter newInstance(
      SchedulingOptionsListModel mModel) {
    // Does no member injection; a presenter built here alone has no analytics value from this
    // factory.
    return new SchedulingChooseLocationPresenter(mModel);
  }
}
