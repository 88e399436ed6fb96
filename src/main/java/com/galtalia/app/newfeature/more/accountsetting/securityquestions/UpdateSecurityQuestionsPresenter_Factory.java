/*
 * Produces a complete UpdateSecurityQuestionsPresenter. get() constructs it with an api model from
 * the first provider, then writes the analytics field of BasePresenter and the presenter's own
 * preference helper field. It uses the static setter of
 * UpdateSecurityQuestionsPresenter_MembersInjector, so this field write is the same one that
 * injector performs. create and newInstance are the entry points for building the factory or a
 * bare presenter with no fields set.
 */
package com.galtalia.app.newfeature.more.accountsetting.securityquestions;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSecurityQuestionsPresenter_Factory implements Factory<UpdateSecurityQuestionsPresenter> {
  private final Provider<UpdateSecurityQuestionsApiModel> apiModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneRalPreferenceHelperProvider;

  public UpdateSecurityQuestionsPresenter_Factory(
      Provider<UpdateSecurityQuestionsApiModel> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneRalPreferenceHelperProvider) {
    this.apiModelProvider = apiModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneRalPreferenceHelperProvider = mGeneRalPreferenceHelperProvider;
  }

  @Override
  public UpdateSecurityQuestionsPresenter get() {
    // Both field writes come after construction, so neither value is available to the presenter's
    // constructor. The presenter is returned only once both fields are set.
    UpdateSecurityQuestionsPresenter instance = newInstance(apiModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    UpdateSecurityQuestionsPresenter_MembersInjector.injectMGeneRalPreferenceHelper(instance, mGeneRalPreferenceHelperProvider.get());
    return instance;
  }

  public static UpdateSecurityQuestionsPresenter_Factory create(
      Provider<UpdateSecurityQuestionsApiModel> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneRalPreferenceHelperProvider) {
    return new UpdateSecurityQuestionsPresenter_Factory(apiModelProvider, mAnalyticsProvider, mGeneRalPreferenceHelperProvider);
  }

  public static UpdateSecurityQuestionsPresenter newInstance(
      UpdateSecurityQuestionsApiModel apiModel) {
    return new UpdateSecurityQuestionsPresenter(apiModel);
  }
}
