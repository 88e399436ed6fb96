/*
 * Produces CreateAccountViaCodePresenter objects for Dagger by constructing each one with a model
 * and a GeneralPreferenceHelper. It then sets the presenter's inherited analytics field via
 * BasePresenter_MembersInjector. Providers are stored at construction and read only when get()
 * runs, one value each per call.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViaCodePresenter_Factory implements Factory<CreateAccountViaCodePresenter> {

  private final Provider<CreateAccountViaCodeModel> modelProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CreateAccountViaCodePresenter_Factory(Provider<CreateAccountViaCodeModel> modelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.modelProvider = modelProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public CreateAccountViaCodePresenter get() {
    // Constructor injection happens before field injection, so the analytics field is still unset
    // while the presenter's constructor runs; the preference helper, by contrast, is available
    // there as a constructor argument.
    CreateAccountViaCodePresenter instance = newInstance(modelProvider.get(), generalPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static CreateAccountViaCodePresenter_Factory create(
      Provider<CreateAccountViaCodeModel> modelProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CreateAccountViaCodePresenter_Factory(modelProvider, generalPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Builds the presenter without the analytics step, so a caller using this directly must set that
   * field itself, for example through the members injector.
   */
  public static CreateAccountViaCodePresenter newInstance(CreateAccountViaCodeModel model,
      GeneralPreferenceHelper generalPreferenceHelper) {
    return new CreateAccountViaCodePresenter(model, generalPreferenceHelper);
  }
}
