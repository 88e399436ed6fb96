/*
 * Sets the analytics helper on an existing MRNContactInfoPresenter; the ApiModels dependency stays
 * as the constructor received it.
 */
package com.galtalia.app.newfeature.mrn.createaccount.steptwo;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MRNContactInfoPresenter_MembersInjector implements MembersInjector<MRNContactInfoPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public MRNContactInfoPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MRNContactInfoPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new MRNContactInfoPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MRNContactInfoPresenter instance) {
    // Delegates to the shared presenter injector, the same call MRNContactInfoPresenter_Factory
    // makes after constructing a presenter.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
