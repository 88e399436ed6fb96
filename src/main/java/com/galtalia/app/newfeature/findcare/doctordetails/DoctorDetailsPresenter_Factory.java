/*
 * Builds DoctorDetailsPresenter instances for Dagger. get() takes the preference helper, the model
 * and the event bus from their providers and constructs the presenter through newInstance in that
 * order. Only after construction does it set the analytics field inherited from BasePresenter.
 * create wraps the four providers, and newInstance is the bare constructor call.
 */
package com.galtalia.app.newfeature.findcare.doctordetails;

import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorDetailsPresenter_Factory implements Factory<DoctorDetailsPresenter> {
  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<DoctorDetailsModel> doctorDetailsModelProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Used only after construction, because analytics is injected as a field rather than passed to
   * the constructor.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DoctorDetailsPresenter_Factory(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.doctorDetailsModelProvider = doctorDetailsModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public DoctorDetailsPresenter get() {
    DoctorDetailsPresenter instance =
        newInstance(
            generalPreferenceHelperProvider.get(), doctorDetailsModelProvider.get(), rxBusProvider.get());
    // Skipping this step would leave the base-class analytics field at its default, since
    // newInstance never sets it.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static DoctorDetailsPresenter_Factory create(
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DoctorDetailsPresenter_Factory(
        generalPreferenceHelperProvider, doctorDetailsModelProvider, rxBusProvider, mAnalyticsProvider);
  }

  /**
   * Plain constructor call whose argument order must match the constructor: preference helper,
   * model, then bus.
   */
  public static DoctorDetailsPresenter newInstance(
      GeneralPreferenceHelper generalPreferenceHelper,
      DoctorDetailsModel doctorDetailsModel,
      RxBus rxBus) {
    return new DoctorDetailsPresenter(generalPreferenceHelper, doctorDetailsModel, rxBus);
  }
}
