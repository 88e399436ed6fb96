/*
 * Builds SelectDoctorForSchedulingPresenter instances through Dagger's Factory interface. get()
 * first passes four provider values to the presenter's constructor via newInstance. It then sets
 * the inherited analytics field through BasePresenter_MembersInjector, so the presenter is
 * returned fully wired. The static create and newInstance methods expose the two halves
 * separately. create builds a factory from providers. newInstance builds a presenter from plain
 * values and leaves the analytics field to the caller.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListModel;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDoctorForSchedulingPresenter_Factory implements Factory<SelectDoctorForSchedulingPresenter> {
  /**
   * Supplies the first constructor argument; the providers are held unread until get() runs.
   */
  private final Provider<SchedulingOptionsListModel> apiModelsProvider;

  private final Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider;

  private final Provider<DoctorDetailsModel> doctorDetailsModelProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SelectDoctorForSchedulingPresenter_Factory(
      Provider<SchedulingOptionsListModel> apiModelsProvider,
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelsProvider = apiModelsProvider;
    this.mReasonVisitTypeModelProvider = mReasonVisitTypeModelProvider;
    this.doctorDetailsModelProvider = doctorDetailsModelProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SelectDoctorForSchedulingPresenter get() {
    // Providers are read in constructor-argument order. Every get() call constructs a new
    // presenter, and this factory keeps no cached instance.
    SelectDoctorForSchedulingPresenter instance = newInstance(apiModelsProvider.get(), mReasonVisitTypeModelProvider.get(), doctorDetailsModelProvider.get(), generalPreferenceHelperProvider.get());
    // Field injection happens after construction, so the analytics value is not set by this
    // factory while the presenter's constructor runs.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the five providers without calling any of
   * them.
   */
  public static SelectDoctorForSchedulingPresenter_Factory create(
      Provider<SchedulingOptionsListModel> apiModelsProvider,
      Provider<ReasonVisitTypeModel> mReasonVisitTypeModelProvider,
      Provider<DoctorDetailsModel> doctorDetailsModelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SelectDoctorForSchedulingPresenter_Factory(apiModelsProvider, mReasonVisitTypeModelProvider, doctorDetailsModelProvider, generalPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Builds a presenter from already-resolved values and performs no member injection, unlike
   * get().
   */
  public static SelectDoctorForSchedulingPresenter newInstance(
      SchedulingOptionsListModel apiModels, ReasonVisitTypeModel mReasonVisitTypeModel,
      DoctorDetailsModel doctorDetailsModel, GeneralPreferenceHelper generalPreferenceHelper) {
    return new SelectDoctorForSchedulingPresenter(apiModels, mReasonVisitTypeModel, doctorDetailsModel, generalPreferenceHelper);
  }
}
