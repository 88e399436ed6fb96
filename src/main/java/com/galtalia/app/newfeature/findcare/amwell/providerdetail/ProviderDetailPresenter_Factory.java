/*
 * Dagger factory for ProviderDetailPresenter. get() builds one presenter through the constructor,
 * using a model and StateUtils from their providers, then sets the analytics field through
 * BasePresenter_MembersInjector. newInstance performs only the construction, so anyone who uses it
 * directly must inject analytics separately.
 */
package com.galtalia.app.newfeature.findcare.amwell.providerdetail;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderDetailPresenter_Factory implements Factory<ProviderDetailPresenter> {
  private final Provider<VirtualVisitModel2> virtualVisitModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  /**
   * Supplies a field set through BasePresenter_MembersInjector; the constructor does not take it,
   * so it can only be set after construction.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ProviderDetailPresenter_Factory(Provider<VirtualVisitModel2> virtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.virtualVisitModelProvider = virtualVisitModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ProviderDetailPresenter get() {
    ProviderDetailPresenter instance =
        newInstance(virtualVisitModelProvider.get(), stateUtilsProvider.get());
    // Field injection has to follow construction because it writes into an existing instance;
    // ProviderDetailPresenter_MembersInjector performs the same step on its own.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ProviderDetailPresenter_Factory create(
      Provider<VirtualVisitModel2> virtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ProviderDetailPresenter_Factory(virtualVisitModelProvider, stateUtilsProvider, mAnalyticsProvider);
  }

  /**
   * Builds the presenter with the given values only, with no analytics injection.
   */
  public static ProviderDetailPresenter newInstance(VirtualVisitModel2 virtualVisitModel,
      StateUtils stateUtils) {
    return new ProviderDetailPresenter(virtualVisitModel, stateUtils);
  }
}
