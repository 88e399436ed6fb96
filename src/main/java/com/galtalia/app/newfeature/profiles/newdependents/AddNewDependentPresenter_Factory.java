/*
 * Creates AddNewDependentPresenter objects in two steps. First the presenter is constructed with
 * ApiModels and an AddNewDependentModel. Then the analytics helper, a field declared on the base
 * presenter, is injected through BasePresenter_MembersInjector. Each get call builds a new
 * presenter and asks all three providers again.
 */
package com.galtalia.app.newfeature.profiles.newdependents;

import com.galtalia.app.api2.ApiModels;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewDependentPresenter_Factory
    implements Factory<AddNewDependentPresenter> {
  private final Provider<ApiModels> apiModelsProvider;

  private final Provider<AddNewDependentModel> addNewDependentModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AddNewDependentPresenter_Factory(
      Provider<ApiModels> apiModelsProvider,
      Provider<AddNewDependentModel> addNewDependentModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelsProvider = apiModelsProvider;
    this.addNewDependentModelProvider = addNewDependentModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AddNewDependentPresenter get() {
    // The presenter's constructor runs before mAnalytics is assigned on the next line. Code in
    // that constructor therefore cannot rely on analytics being present.
    AddNewDependentPresenter instance = newInstance(apiModelsProvider.get(), addNewDependentModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AddNewDependentPresenter_Factory create(
      Provider<ApiModels> apiModelsProvider,
      Provider<AddNewDependentModel> addNewDependentModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AddNewDependentPresenter_Factory(apiModelsProvider, addNewDependentModelProvider, mAnalyticsProvider);
  }

  /**
   * Takes only the two constructor arguments. A presenter made this way has no analytics set until
   * the caller injects it, for example with AddNewDependentPresenter_MembersInjector.
   */
  public static AddNewDependentPresenter newInstance(
      ApiModels apiModels, AddNewDependentModel addNewDependentModel) {
    return new AddNewDependentPresenter(apiModels, addNewDependentModel);
  }
}
