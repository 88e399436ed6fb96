/*
 * Dagger factory that builds a UserModel from three providers. Every get() pulls a value from each
 * provider and constructs a new UserModel, so any sharing of the instance comes from the
 * component's scoping and not from this class.
 */
package com.galtalia.app.feature.account;

import com.taldavo.sdk.AWSDK;
import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AWSDK> awsdkProvider;

  public UserModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AWSDK> awsdkProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.awsdkProvider = awsdkProvider;
  }

  @Override
  public UserModel get() {
    // Arguments are passed in the same order as the UserModel constructor: api service, preference
    // helper, SDK.
    return newInstance(apiServiceProvider.get(), generalPreferenceHelperProvider.get(), awsdkProvider.get());
  }

  public static UserModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AWSDK> awsdkProvider) {
    return new UserModel_Factory(apiServiceProvider, generalPreferenceHelperProvider, awsdkProvider);
  }

  /**
   * Static entry point that generated component code can use to construct the model directly with
   * dependencies it has already resolved.
   */
  public static UserModel newInstance(ApiService apiService,
      GeneralPreferenceHelper generalPreferenceHelper, AWSDK awsdk) {
    return new UserModel(apiService, generalPreferenceHelper, awsdk);
  }
}
