/*
 * Dagger members injector for the base dialog fragment. create wraps an analytics provider, and
 * each injectMembers call asks that provider for a value and writes it into the fragment's public
 * field through the static helper.
 */
package com.galtalia.app.baseui.fragment.dialog;

import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BasePixelateDialogFragment_MembersInjector implements MembersInjector<BasePixelateDialogFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public BasePixelateDialogFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<BasePixelateDialogFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new BasePixelateDialogFragment_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(BasePixelateDialogFragment instance) {
    // The provider is queried once per injected fragment, so whether fragments share one analytics
    // instance depends on how that provider is bound.
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  /**
   * The annotation records which field this helper writes.
   */
  @InjectedFieldSignature("com.galtalia.app.baseui.fragment.dialog.BasePixelateDialogFragment.mAnalytics")
  public static void injectMAnalytics(BasePixelateDialogFragment instance, AnalyticsUtil mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
