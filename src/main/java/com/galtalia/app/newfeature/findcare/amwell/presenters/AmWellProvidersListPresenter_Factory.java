/*
 * Builds AmWellProvidersListPresenter objects for Dagger in two phases. First, get() calls the
 * two-argument constructor with values from the first two providers. Then it writes the analytics
 * field through BasePresenter_MembersInjector and the model and state fields through
 * AmWellProvidersListPresenter_MembersInjector. The five providers are stored at construction and
 * each is read once per get() call, so every call yields a new presenter.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellProvidersListPresenter_Factory implements Factory<AmWellProvidersListPresenter> {
  /**
   * Two providers each of VirtualVisitModel2 and StateUtils are kept: one pair feeds the
   * constructor, the other the field writes done after it.
   */
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<VirtualVisitModel2> memberVirtualVisitModelProvider;

  private final Provider<StateUtils> memberStateUtilsProvider;

  public AmWellProvidersListPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<VirtualVisitModel2> memberVirtualVisitModelProvider,
      Provider<StateUtils> memberStateUtilsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.memberVirtualVisitModelProvider = memberVirtualVisitModelProvider;
    this.memberStateUtilsProvider = memberStateUtilsProvider;
  }

  @Override
  public AmWellProvidersListPresenter get() {
    AmWellProvidersListPresenter instance = newInstance(mVirtualVisitModelProvider.get(), stateUtilsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    // These field writes run after the constructor returns, so mVirtualVisitModel and mStateUtils
    // end up holding the member providers' values, whatever the constructor did with its own
    // arguments.
    AmWellProvidersListPresenter_MembersInjector.injectMVirtualVisitModel(instance, memberVirtualVisitModelProvider.get());
    AmWellProvidersListPresenter_MembersInjector.injectMStateUtils(instance, memberStateUtilsProvider.get());
    return instance;
  }

  public static AmWellProvidersListPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<VirtualVisitModel2> memberVirtualVisitModelProvider,
      Provider<StateUtils> memberStateUtilsProvider) {
    return new AmWellProvidersListPresenter_Factory(mVirtualVisitModelProvider, stateUtilsProvider, mAnalyticsProvider, memberVirtualVisitModelProvider, memberStateUtilsProvider);
  }

  /**
   * Constructs without providers or field injection, so the analytics, model and state fields that
   * get() sets stay as the constructor left them.
   */
  public static AmWellProvidersListPresenter newInstance(VirtualVisitModel2 mVirtualVisitModel,
      StateUtils mStateUtils) {
    return new AmWellProvidersListPresenter(mVirtualVisitModel, mStateUtils);
  }
}
