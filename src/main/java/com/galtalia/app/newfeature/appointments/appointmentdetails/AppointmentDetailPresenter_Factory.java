/*
 * Builds AppointmentDetailPresenter objects for Dagger. get() pulls six dependencies from their
 * providers and passes them to the presenter's constructor through newInstance. It then sets the
 * analytics field the presenter inherits from its base presenter, so the instance is fully wired
 * before it is returned. create builds the factory from providers, and newInstance builds a bare
 * presenter without that field.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentDetailPresenter_Factory implements Factory<AppointmentDetailPresenter> {
  private final Provider<ApiModels> apiModelsProvider;

  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DoctorDetailsModel> doctorDetailsModelProvider;

  /**
   * Kept apart from the other six because analytics is set as an inherited field after
   * construction, not passed to the constructor.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AppointmentDetailPresenter_Factory(Provider<ApiModels> apiModelsProvider,
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider, Provider<RxBus> rxBusProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelsProvider = apiModelsProvider;
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.rxBusProvider = rxBusProvider;
    this.doctorDetailsModelProvider = doctorDetailsModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AppointmentDetailPresenter get() {
    // Provider order must match the presenter constructor's parameter order. Each get() call
    // constructs a new presenter, though its dependencies may be shared if their providers return
    // the same object.
    AppointmentDetailPresenter instance = newInstance(apiModelsProvider.get(), mVirtualVisitModelProvider.get(), generalPreferenceHelperProvider.get(), stateUtilsProvider.get(), rxBusProvider.get(), doctorDetailsModelProvider.get());
    // Field injection runs after the constructor returns, so the presenter's constructor cannot
    // rely on the analytics field.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AppointmentDetailPresenter_Factory create(Provider<ApiModels> apiModelsProvider,
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider, Provider<RxBus> rxBusProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AppointmentDetailPresenter_Factory(apiModelsProvider, mVirtualVisitModelProvider, generalPreferenceHelperProvider, stateUtilsProvider, rxBusProvider, doctorDetailsModelProvider, mAnalyticsProvider);
  }

  /**
   * Skips field injection. A caller using this directly must set the analytics field itself, for
   * example through BasePresenter_MembersInjector.
   */
  public static AppointmentDetailPresenter newInstance(ApiModels apiModels,
      VirtualVisitModel2 mVirtualVisitModel, GeneralPreferenceHelper generalPreferenceHelper,
      StateUtils stateUtils, RxBus rxBus, DoctorDetailsModel doctorDetailsModel) {
    return new AppointmentDetailPresenter(apiModels, mVirtualVisitModel, generalPreferenceHelper, stateUtils, rxBus, doctorDetailsModel);
  }
}
