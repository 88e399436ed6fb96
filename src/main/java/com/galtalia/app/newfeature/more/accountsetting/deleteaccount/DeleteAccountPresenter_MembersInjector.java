/*
 * Sets the one injectable field of an existing DeleteAccountPresenter, the inherited mAnalytics.
 * It takes one AnalyticsUtil from the held Provider per injectMembers call and hands it to
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.more.accountsetting.deleteaccount;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountPresenter_MembersInjector implements MembersInjector<DeleteAccountPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DeleteAccountPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<DeleteAccountPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DeleteAccountPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(DeleteAccountPresenter instance) {
    // Nothing is written to DeleteAccountPresenter's own fields here, because its api model
    // arrives through the constructor instead.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
