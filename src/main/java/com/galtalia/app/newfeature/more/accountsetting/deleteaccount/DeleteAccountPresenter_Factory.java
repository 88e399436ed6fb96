/*
 * Produces a DeleteAccountPresenter in two steps: the constructor receives a
 * DeleteAccountApiModel, and then the inherited mAnalytics field is set through
 * BasePresenter_MembersInjector.
 */
package com.galtalia.app.newfeature.more.accountsetting.deleteaccount;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  private final Provider<DeleteAccountApiModel> apiModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public DeleteAccountPresenter_Factory(Provider<DeleteAccountApiModel> apiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.apiModelProvider = apiModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // The field is assigned only after the constructor returns, so the constructor cannot see the
    // mAnalytics value supplied here.
    DeleteAccountPresenter instance = newInstance(apiModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<DeleteAccountApiModel> apiModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new DeleteAccountPresenter_Factory(apiModelProvider, mAnalyticsProvider);
  }

  /**
   * Performs constructor injection only, so a presenter obtained this way has no mAnalytics set by
   * this class.
   */
  public static DeleteAccountPresenter newInstance(DeleteAccountApiModel apiModel) {
    return new DeleteAccountPresenter(apiModel);
  }
}
