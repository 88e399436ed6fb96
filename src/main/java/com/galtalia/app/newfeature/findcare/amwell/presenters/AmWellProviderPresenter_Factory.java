/*
 * Creates AmWellProviderPresenter objects. The four providers are stored once. Each get() pulls a
 * model, a preference helper and a StateUtils for the constructor, then sets the analytics field
 * inherited from BasePresenter. create is a static shortcut for the constructor. newInstance
 * builds a presenter from the constructor arguments only, leaving analytics unset.
 */
package com.galtalia.app.newfeature.findcare.amwell.presenters;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmWellProviderPresenter_Factory implements Factory<AmWellProviderPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmWellProviderPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Constructor arguments are pulled in the order the constructor declares them: model,
   * preferences, state. Analytics is set last, after the object exists, so the constructor cannot
   * use it.
   */
  @Override
  public AmWellProviderPresenter get() {
    AmWellProviderPresenter instance = newInstance(mVirtualVisitModelProvider.get(), mGeneralPreferenceHelperProvider.get(), stateUtilsProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AmWellProviderPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmWellProviderPresenter_Factory(mVirtualVisitModelProvider, mGeneralPreferenceHelperProvider, stateUtilsProvider, mAnalyticsProvider);
  }

  public static AmWellProviderPresenter newInstance(VirtualVisitModel2 virtualVisitModel,
      GeneralPreferenceHelper generalPreferenceHelper, StateUtils stateUtils) {
    return new AmWellProviderPresenter(virtualVisitModel, generalPreferenceHelper, stateUtils
    );
  }
}
