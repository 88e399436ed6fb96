/*
 * Builds an AmwellDependentPresenter in two steps. First, newInstance passes five resolved
 * dependencies to the constructor. Then get() sets the analytics field the presenter inherits from
 * its base class, through BasePresenter_MembersInjector. The constructor and create only store the
 * six providers, and nothing is resolved until get() is called, so one factory can produce any
 * number of presenters.
 */
package com.galtalia.app.newfeature.profiles.amwelldependents;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.feature.virtualvisit.VirtualVisitModel2;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmwellDependentPresenter_Factory implements Factory<AmwellDependentPresenter> {
  /**
   * Five of these providers feed the presenter's constructor in this same order. The last,
   * mAnalyticsProvider, is used only for field injection after construction.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<UserModel> mUserModelProvider;

  private final Provider<VirtualVisitModel2> mVirtualVisitModelProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public AmwellDependentPresenter_Factory(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<UserModel> mUserModelProvider,
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mUserModelProvider = mUserModelProvider;
    this.mVirtualVisitModelProvider = mVirtualVisitModelProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public AmwellDependentPresenter get() {
    // Each of the five providers is asked once per get() call, in argument order. Analytics is set
    // only on the next line, so the presenter's constructor runs before this path sets its
    // analytics field.
    AmwellDependentPresenter instance = newInstance(mGeneralPreferenceHelperProvider.get(), mStateUtilsProvider.get(), mUserModelProvider.get(), mVirtualVisitModelProvider.get(), mRxBusProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static AmwellDependentPresenter_Factory create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<UserModel> mUserModelProvider,
      Provider<VirtualVisitModel2> mVirtualVisitModelProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new AmwellDependentPresenter_Factory(mGeneralPreferenceHelperProvider, mStateUtilsProvider, mUserModelProvider, mVirtualVisitModelProvider, mRxBusProvider, mAnalyticsProvider);
  }

  /**
   * Takes plain values rather than providers and does not set the analytics field; only get() adds
   * that step.
   */
  public static AmwellDependentPresenter newInstance(
      GeneralPreferenceHelper mGeneralPreferenceHelper, StateUtils mStateUtils, UserModel mUserModel, VirtualVisitModel2 mVirtualVisitModel, RxBus mRxBus) {
    return new AmwellDependentPresenter(mGeneralPreferenceHelper, mStateUtils, mUserModel, mVirtualVisitModel, mRxBus);
  }
}
