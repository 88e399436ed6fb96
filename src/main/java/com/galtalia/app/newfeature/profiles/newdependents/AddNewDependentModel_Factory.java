/*
 * Builds AddNewDependentModel objects by taking an ApiService and a GeneralPreferenceHelper from
 * their providers and passing both to the model's constructor. No caching is done here, so each
 * get call creates a new model. Any sharing of instances has to come from the providers or from
 * scoping applied where this factory is used.
 */
package com.galtalia.app.newfeature.profiles.newdependents;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewDependentModel_Factory
    implements Factory<AddNewDependentModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  public AddNewDependentModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
  }

  @Override
  public AddNewDependentModel get() {
    return newInstance(apiServiceProvider.get(), generalPreferenceHelperProvider.get());
  }

  public static AddNewDependentModel_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider) {
    return new AddNewDependentModel_Factory(apiServiceProvider, generalPreferenceHelperProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold both dependencies can build a
   * model without going through providers.
   */
  public static AddNewDependentModel newInstance(
      ApiService apiService, GeneralPreferenceHelper generalPreferenceHelper) {
    return new AddNewDependentModel(apiService, generalPreferenceHelper);
  }
}
