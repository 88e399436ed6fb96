package com.galtalia.app.newfeature.createaccount.stepfour;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateSecurityQuestionsPresenter_MembersInjector implements MembersInjector<CreateSecurityQuestionsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CreateSecurityQuestionsPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<CreateSecurityQuestionsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CreateSecurityQuestionsPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CreateSecurityQuestionsPresenter instance) {
    // No presenter-specific fields are injected; only the base-class field is written.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
