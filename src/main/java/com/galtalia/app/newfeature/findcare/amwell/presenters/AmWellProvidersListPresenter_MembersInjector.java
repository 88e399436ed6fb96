/*
 * Fills the injectable fields of an already built AmWellProvidersListPresenter: first the
 * analytics field from its BasePresenter side, then mVirtualVisitModel and mStateUtils.
 * injectMembers reads each of the three providers once per call. The two static inject methods let
 * AmWellProvidersListPresenter_Factory reuse the same field writes right after it constructs an
 * instance. The fields are assigned directly, so they have to stay visible from this package.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellProvidersListPresenter_MembersInjector implements MembersInjector<AmWellProvidersListPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  public AmWellProvidersListPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
  }

  public static MembersInjector<AmWellProvidersListPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> mStateUtilsProvider) {
    return new AmWellProvidersListPresenter_MembersInjector(mAnalyticsProvider, mVirtualVisitModelProvider, mStateUtilsProvider);
  }

  @Override
  public void injectMembers(AmWellProvidersListPresenter instance) {
    // Analytics is written first, through the base presenter's injector, so the base class field
    // is set before the subclass fields; a second injectMembers call overwrites all three with
    // fresh provider values.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMVirtualVisitModel(instance, mVirtualVisitModelProvider.get());
    injectMStateUtils(instance, mStateUtilsProvider.get());
  }

  /**
   * The annotation names the exact field this method assigns; the write replaces any earlier
   * value.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter.mVirtualVisitModel")
  public static void injectMVirtualVisitModel(AmWellProvidersListPresenter instance,
      VirtualVisitModel2 mVirtualVisitModel) {
    instance.mVirtualVisitModel = mVirtualVisitModel;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProvidersListPresenter.mStateUtils")
  public static void injectMStateUtils(AmWellProvidersListPresenter instance,
      StateUtils mStateUtils) {
    instance.mStateUtils = mStateUtils;
  }
}
