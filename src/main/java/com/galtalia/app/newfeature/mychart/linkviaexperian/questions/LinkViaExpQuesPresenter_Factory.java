/*
 * Creates LinkViaExpQuesPresenter objects. The constructor receives the personal-info model, a
 * user model, preferences and the event bus, and analytics is then injected into the base
 * presenter field. Every get builds a new presenter and draws one value from each of the five
 * providers; nothing is cached.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions;

import com.galtalia.app.feature.account.UserModel;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoModel;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkViaExpQuesPresenter_Factory implements Factory<LinkViaExpQuesPresenter> {
  /**
   * Uses the same model type as the personal-info presenter factory, imported from the
   * profiledetails package.
   */
  private final Provider<LinkViaExpPersonalInfoModel> linkViaExpPersonalInfoModelProvider;

  private final Provider<UserModel> userModel2Provider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LinkViaExpQuesPresenter_Factory(
      Provider<LinkViaExpPersonalInfoModel> linkViaExpPersonalInfoModelProvider,
      Provider<UserModel> userModel2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.linkViaExpPersonalInfoModelProvider = linkViaExpPersonalInfoModelProvider;
    this.userModel2Provider = userModel2Provider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Construction comes first and analytics injection second, so the analytics value is not
   * available inside the presenter's constructor.
   */
  @Override
  public LinkViaExpQuesPresenter get() {
    // Argument order follows newInstance: model, userModel2, preferences, then the bus. All four
    // types differ, so a misordered call would not compile.
    LinkViaExpQuesPresenter instance = newInstance(linkViaExpPersonalInfoModelProvider.get(), userModel2Provider.get(), mGeneralPreferenceHelperProvider.get(), mRxBusProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static LinkViaExpQuesPresenter_Factory create(
      Provider<LinkViaExpPersonalInfoModel> linkViaExpPersonalInfoModelProvider,
      Provider<UserModel> userModel2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LinkViaExpQuesPresenter_Factory(linkViaExpPersonalInfoModelProvider, userModel2Provider, mGeneralPreferenceHelperProvider, mRxBusProvider, mAnalyticsProvider);
  }

  /**
   * Builds a presenter without providers and without analytics. To have analytics set afterwards,
   * pass the presenter through LinkViaExpQuesPresenter_MembersInjector.
   */
  public static LinkViaExpQuesPresenter newInstance(
      LinkViaExpPersonalInfoModel linkViaExpPersonalInfoModel, UserModel userModel2,
      GeneralPreferenceHelper mGeneralPreferenceHelper, RxBus mRxBus) {
    return new LinkViaExpQuesPresenter(linkViaExpPersonalInfoModel, userModel2, mGeneralPreferenceHelper, mRxBus);
  }
}
