/*
 * Creates MyHealthPresenter objects for Dagger in two steps. First the constructor receives the
 * model, the preference helper, the doctor-details model and the decision-tree model. Then the
 * analytics field inherited from the base presenter is set through BasePresenter_MembersInjector.
 * Each get call resolves all five providers and returns a new presenter.
 */
package com.galtalia.app.newfeature.myhealth;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeModel;
import com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHealthPresenter_Factory implements Factory<MyHealthPresenter> {
  private final Provider<MyHealthModel> mMyHealthModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<DoctorDetailsModel> mDoctorDetailsModelProvider;

  private final Provider<DecisionTreeModel> mDecisionTreeModelProvider;

  /**
   * Analytics is not a constructor argument; it is written as a field only after the presenter is
   * built.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MyHealthPresenter_Factory(
      Provider<MyHealthModel> mMyHealthModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<DoctorDetailsModel> mDoctorDetailsModelProvider,
      Provider<DecisionTreeModel> mDecisionTreeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mMyHealthModelProvider = mMyHealthModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mDoctorDetailsModelProvider = mDoctorDetailsModelProvider;
    this.mDecisionTreeModelProvider = mDecisionTreeModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public MyHealthPresenter get() {
    // The analytics field is set only after the constructor returns, so code inside
    // MyHealthPresenter's constructor runs before this factory writes it.
    MyHealthPresenter instance = newInstance(mMyHealthModelProvider.get(), mGeneralPreferenceHelperProvider.get(), mDoctorDetailsModelProvider.get(), mDecisionTreeModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static MyHealthPresenter_Factory create(
      Provider<MyHealthModel> mMyHealthModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<DoctorDetailsModel> mDoctorDetailsModelProvider,
      Provider<DecisionTreeModel> mDecisionTreeModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MyHealthPresenter_Factory(mMyHealthModelProvider, mGeneralPreferenceHelperProvider, mDoctorDetailsModelProvider, mDecisionTreeModelProvider, mAnalyticsProvider);
  }

  /**
   * Builds the presenter without its analytics field. A caller using this directly has to set that
   * field itself, for example through BasePresenter_MembersInjector.injectMAnalytics.
   */
  public static MyHealthPresenter newInstance(MyHealthModel mModel,
      GeneralPreferenceHelper mGeneralPreferenceHelper, DoctorDetailsModel mDoctorDetailsModel,
      DecisionTreeModel mDecisionTreeModel) {
    return new MyHealthPresenter(mModel, mGeneralPreferenceHelper, mDoctorDetailsModel, mDecisionTreeModel);
  }
}
