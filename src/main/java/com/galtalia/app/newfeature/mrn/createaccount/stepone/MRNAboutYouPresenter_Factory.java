/*
 * Creates MRNAboutYouPresenter objects in two stages: the model from its provider goes into the
 * constructor, then the analytics helper is set on the finished object through
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MRNAboutYouPresenter_Factory implements Factory<MRNAboutYouPresenter> {
  private final Provider<MRNAboutYouModel> mRNAboutYouModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MRNAboutYouPresenter_Factory(Provider<MRNAboutYouModel> mRNAboutYouModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mRNAboutYouModelProvider = mRNAboutYouModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public MRNAboutYouPresenter get() {
    // The constructor runs before this factory sets mAnalytics, so the presenter's constructor
    // cannot rely on the analytics helper injected here.
    MRNAboutYouPresenter instance = newInstance(mRNAboutYouModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static MRNAboutYouPresenter_Factory create(
      Provider<MRNAboutYouModel> mRNAboutYouModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MRNAboutYouPresenter_Factory(mRNAboutYouModelProvider, mAnalyticsProvider);
  }

  /**
   * Builds without analytics; a caller using this directly must inject mAnalytics itself.
   */
  public static MRNAboutYouPresenter newInstance(MRNAboutYouModel mRNAboutYouModel) {
    return new MRNAboutYouPresenter(mRNAboutYouModel);
  }
}
