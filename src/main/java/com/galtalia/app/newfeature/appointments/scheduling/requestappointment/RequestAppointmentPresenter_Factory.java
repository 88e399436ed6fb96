/*
 * Creates RequestAppointmentPresenter objects in two stages. First the presenter is constructed
 * with a SchedulingOptionsListModel taken from its provider, then AnalyticsUtil is injected into a
 * field through BasePresenter_MembersInjector. Both providers are stored when the factory is
 * created and are queried again on every get().
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestAppointmentPresenter_Factory implements Factory<RequestAppointmentPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<SchedulingOptionsListModel> schedulingOptionsListModelProvider;

  /**
   * The model provider comes first and the analytics provider second in both the constructor and
   * create; the two types differ, so a swapped call fails to compile.
   */
  public RequestAppointmentPresenter_Factory(Provider<SchedulingOptionsListModel> schedulingOptionsListModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.schedulingOptionsListModelProvider =  schedulingOptionsListModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public RequestAppointmentPresenter get() {
    // The model is a constructor argument, so the presenter has it as soon as it exists, whereas
    // mAnalytics is set only on the next line.
    RequestAppointmentPresenter instance = newInstance(schedulingOptionsListModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static RequestAppointmentPresenter_Factory create(Provider<SchedulingOptionsListModel> schedulingOptionsListModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new RequestAppointmentPresenter_Factory(schedulingOptionsListModelProvider, mAnalyticsProvider);
  }

  public static RequestAppointmentPresenter newInstance(SchedulingOptionsListModel schedulingOptionsListModel) {
    return new RequestAppointmentPresenter(schedulingOptionsListModel);
  }
}
