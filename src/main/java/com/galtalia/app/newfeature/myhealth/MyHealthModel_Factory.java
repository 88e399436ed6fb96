/*
 * Builds a MyHealthModel for Dagger by passing an ApiService and a GeneralPreferenceHelper, each
 * taken from its provider, to the model's constructor.
 */
package com.galtalia.app.newfeature.myhealth;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHealthModel_Factory implements Factory<MyHealthModel> {
  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public MyHealthModel_Factory(
      Provider<ApiService> mApiServiceProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  /**
   * Both providers are resolved on every call and a new model is constructed each time, so this
   * factory by itself never reuses a model.
   */
  @Override
  public MyHealthModel get() {
    return newInstance(mApiServiceProvider.get(), mGeneralPreferenceHelperProvider.get());
  }

  public static MyHealthModel_Factory create(Provider<ApiService> mApiServiceProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new MyHealthModel_Factory(mApiServiceProvider, mGeneralPreferenceHelperProvider);
  }

  /**
   * Bypasses the providers, so code that already holds both dependencies can build a model
   * directly.
   */
  public static MyHealthModel newInstance(ApiService mApiService,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    return new MyHealthModel(mApiService, mGeneralPreferenceHelper);
  }
}
