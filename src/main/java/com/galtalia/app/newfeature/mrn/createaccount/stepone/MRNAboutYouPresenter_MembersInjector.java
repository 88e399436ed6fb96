/*
 * Sets only the analytics helper on an already built MRNAboutYouPresenter through
 * BasePresenter_MembersInjector; the model, which the presenter takes in its constructor, is not
 * touched.
 */
package com.galtalia.app.newfeature.mrn.createaccount.stepone;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MRNAboutYouPresenter_MembersInjector implements MembersInjector<MRNAboutYouPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MRNAboutYouPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MRNAboutYouPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MRNAboutYouPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MRNAboutYouPresenter instance) {
    // One value is pulled from the provider on every call, so injecting the same presenter twice
    // replaces the earlier helper.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
