/*
 * Fills the injected fields of a HomePresenter from two providers: injectMembers sets the
 * analytics field through the base presenter's injector, then the state-utils field through
 * injectMStateUtils. Each injectMembers call asks both providers for a value, so whether a
 * presenter gets a shared or a fresh instance depends on how the providers are scoped.
 */
package com.galtalia.app.newfeature.home;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  public HomePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    return new HomePresenter_MembersInjector(mAnalyticsProvider, mStateUtilsProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMStateUtils(instance, mStateUtilsProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.home.HomePresenter.mStateUtils")
  public static void injectMStateUtils(HomePresenter instance, StateUtils mStateUtils) {
    // Direct assignment needs mStateUtils to be a non-private field visible in this package.
    instance.mStateUtils = mStateUtils;
  }
}
