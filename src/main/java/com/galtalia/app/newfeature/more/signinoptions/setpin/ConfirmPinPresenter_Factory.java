/*
 * Builds ConfirmPinPresenter in two steps using Dagger's Factory contract. First it calls the
 * constructor with the user model, RxBus and preference helper from their providers. Then it sets
 * the analytics field declared on BasePresenter. Because that field is set only after
 * construction, the presenter's constructor cannot rely on it.
 */
package com.galtalia.app.newfeature.more.signinoptions.setpin;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPinPresenter_Factory implements Factory<ConfirmPinPresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ConfirmPinPresenter_Factory(Provider<UserModel> userModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.userModelProvider = userModelProvider;
    this.rxBusProvider = rxBusProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public ConfirmPinPresenter get() {
    // Constructor injection comes first, since all three dependencies are constructor parameters.
    ConfirmPinPresenter instance = newInstance(userModelProvider.get(), rxBusProvider.get(), generalPreferenceHelperProvider.get());
    // Field injection of analytics happens after construction.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static ConfirmPinPresenter_Factory create(Provider<UserModel> userModelProvider,
      Provider<RxBus> rxBusProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ConfirmPinPresenter_Factory(userModelProvider, rxBusProvider, generalPreferenceHelperProvider, mAnalyticsProvider);
  }

  /**
   * Only calls the constructor; a presenter made this way has no analytics field set.
   */
  public static ConfirmPinPresenter newInstance(UserModel userModel, RxBus mRxBus,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    return new ConfirmPinPresenter(userModel, mRxBus, mGeneralPreferenceHelper);
  }
}
