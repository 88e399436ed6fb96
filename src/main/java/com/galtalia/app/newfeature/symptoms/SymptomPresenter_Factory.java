/*
 * Builds SymptomPresenter instances for Dagger. get() pulls a SymptomsModel, passes it to the
 * constructor through newInstance, then sets the analytics field declared on the base presenter
 * before returning. create only wraps the two providers; nothing is built until get() is called.
 */
package com.galtalia.app.newfeature.symptoms;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SymptomPresenter_Factory implements Factory<SymptomPresenter> {
  private final Provider<SymptomsModel> mSymptomsModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public SymptomPresenter_Factory(
      Provider<SymptomsModel> mSymptomsModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mSymptomsModelProvider = mSymptomsModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public SymptomPresenter get() {
    // The model is needed at construction while analytics is set afterwards, so the instance is
    // returned only once both are in place.
    SymptomPresenter instance = newInstance(mSymptomsModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static SymptomPresenter_Factory create(
      Provider<SymptomsModel> mSymptomsModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new SymptomPresenter_Factory(mSymptomsModelProvider, mAnalyticsProvider);
  }

  public static SymptomPresenter newInstance(SymptomsModel mSymptomsModel) {
    return new SymptomPresenter(mSymptomsModel);
  }
}
