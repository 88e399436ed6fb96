/*
 * Builds LinkViaExpPersonalInfoPresenter objects in two steps: it constructs the presenter with
 * five injected arguments, then sets the analytics field through BasePresenter_MembersInjector.
 * Six providers are held. get draws one value from each per call and returns a new presenter every
 * time, since nothing is cached.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkViaExpPersonalInfoPresenter_Factory implements Factory<LinkViaExpPersonalInfoPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<LinkViaExpPersonalInfoModel> linkViaExpPersonalInfoModelProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  /**
   * A second Provider<UserModel>, distinct from userModelProvider, and both go to the constructor
   * as separate arguments. Because they share a type, swapping them in create or the constructor
   * still compiles but feeds the wrong binding to each slot.
   */
  private final Provider<UserModel> userModel2Provider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LinkViaExpPersonalInfoPresenter_Factory(
      Provider<RxBus> rxBusProvider,
      Provider<LinkViaExpPersonalInfoModel> linkViaExpPersonalInfoModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<UserModel> userModel2Provider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.linkViaExpPersonalInfoModelProvider = linkViaExpPersonalInfoModelProvider;
    this.userModelProvider = userModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.userModel2Provider = userModel2Provider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  @Override
  public LinkViaExpPersonalInfoPresenter get() {
    // Provider values are taken in constructor-parameter order: rxBus, model, userModel,
    // preferences, userModel2.
    LinkViaExpPersonalInfoPresenter instance = newInstance(rxBusProvider.get(), linkViaExpPersonalInfoModelProvider.get(), userModelProvider.get(), mGeneralPreferenceHelperProvider.get(), userModel2Provider.get());
    // Analytics is set only after the constructor returns, so the presenter's constructor cannot
    // see the value from this provider.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  public static LinkViaExpPersonalInfoPresenter_Factory create(
      Provider<RxBus> rxBusProvider,
      Provider<LinkViaExpPersonalInfoModel> linkViaExpPersonalInfoModelProvider,
      Provider<UserModel> userModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<UserModel> userModel2Provider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LinkViaExpPersonalInfoPresenter_Factory(rxBusProvider, linkViaExpPersonalInfoModelProvider, userModelProvider, mGeneralPreferenceHelperProvider, userModel2Provider, mAnalyticsProvider);
  }

  /**
   * Runs only the constructor step, so a presenter built here gets no analytics from this class.
   * LinkViaExpPersonalInfoPresenter_MembersInjector can supply it afterwards.
   */
  public static LinkViaExpPersonalInfoPresenter newInstance(RxBus rxBus,
      LinkViaExpPersonalInfoModel linkViaExpPersonalInfoModel, UserModel userModel,
      GeneralPreferenceHelper mGeneralPreferenceHelper, UserModel userModel2) {
    return new LinkViaExpPersonalInfoPresenter(rxBus, linkViaExpPersonalInfoModel, userModel, mGeneralPreferenceHelper, userModel2);
  }
}
