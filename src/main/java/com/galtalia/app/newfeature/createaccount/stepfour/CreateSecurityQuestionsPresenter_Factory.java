package com.galtalia.app.newfeature.createaccount.stepfour;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateSecurityQuestionsPresenter_Factory implements Factory<CreateSecurityQuestionsPresenter> {
  private final Provider<CreateSecurityQuestionsAPIModel> createSecurityQuestionsAPIModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CreateSecurityQuestionsPresenter_Factory(
      Provider<CreateSecurityQuestionsAPIModel> createSecurityQuestionsAPIModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.createSecurityQuestionsAPIModelProvider = createSecurityQuestionsAPIModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public CreateSecurityQuestionsPresenter get() {
    // Construction comes first, so mAnalytics is still unset while the presenter's constructor
    // runs.
    CreateSecurityQuestionsPresenter instance = newInstance(createSecurityQuestionsAPIModelProvider.get());
    // Without this step a presenter from get would lack analytics, since the constructor receives
    // only the API model.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static CreateSecurityQuestionsPresenter_Factory create(
      Provider<CreateSecurityQuestionsAPIModel> createSecurityQuestionsAPIModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CreateSecurityQuestionsPresenter_Factory(createSecurityQuestionsAPIModelProvider, mAnalyticsProvider);
  }

  public static CreateSecurityQuestionsPresenter newInstance(
      CreateSecurityQuestionsAPIModel createSecurityQuestionsAPIModel) {
    return new CreateSecurityQuestionsPresenter(createSecurityQuestionsAPIModel);
  }
}
