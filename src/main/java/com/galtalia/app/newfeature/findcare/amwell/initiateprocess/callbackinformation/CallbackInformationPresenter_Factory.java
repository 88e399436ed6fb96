/*
 * Builds a new CallbackInformationPresenter on every get() call. It pulls the three constructor
 * dependencies from their Providers and passes them to the constructor through newInstance. It
 * then sets the analytics field declared on BasePresenter through BasePresenter_MembersInjector.
 * Constructor injection runs before field injection, so that field is still unset while the
 * constructor runs.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.callbackinformation;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackInformationPresenter_Factory implements Factory<CallbackInformationPresenter> {
  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  /**
   * Supplies the base presenter's analytics field rather than a constructor argument.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CallbackInformationPresenter_Factory(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public CallbackInformationPresenter get() {
    // The object must exist before its fields can be set, which is why analytics is injected only
    // after newInstance returns.
    CallbackInformationPresenter instance = newInstance(mVirtualVisitModelProvider.get(), stateUtilsProvider.get(), mGeneralPreferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static CallbackInformationPresenter_Factory create(
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CallbackInformationPresenter_Factory(mVirtualVisitModelProvider, stateUtilsProvider, mGeneralPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here has no analytics until something injects
   * it, for example CallbackInformationPresenter_MembersInjector.
   */
  public static CallbackInformationPresenter newInstance(VirtualVisitModel2 virtualVisitModel,
      StateUtils stateUtils, GeneralPreferenceHelper generalPreferenceHelper) {
    return new CallbackInformationPresenter(virtualVisitModel, stateUtils, generalPreferenceHelper);
  }
}
