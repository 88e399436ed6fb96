/*
 * Populates a LinkViaExpPersonalInfoFragment's injected fields from five providers. injectMembers
 * takes one value from each provider and writes four of them into base-fragment fields through
 * BaseFragment_MembersInjector. It then sets the fragment's own personal-info presenter. The
 * injector keeps no state besides the providers, so one instance can inject many fragments.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkViaExpPersonalInfoFragment_MembersInjector implements MembersInjector<LinkViaExpPersonalInfoFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<LinkViaExpPersonalInfoPresenter> mLinkViaExpPersonalInfoPresenterProvider;

  /**
   * Stores the five providers without calling them. Every parameter has a distinct type, so a
   * misordered call fails to compile rather than silently swapping dependencies.
   */
  public LinkViaExpPersonalInfoFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LinkViaExpPersonalInfoPresenter> mLinkViaExpPersonalInfoPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mLinkViaExpPersonalInfoPresenterProvider = mLinkViaExpPersonalInfoPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as
   * MembersInjector so callers depend only on that interface.
   */
  public static MembersInjector<LinkViaExpPersonalInfoFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LinkViaExpPersonalInfoPresenter> mLinkViaExpPersonalInfoPresenterProvider) {
    return new LinkViaExpPersonalInfoFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mLinkViaExpPersonalInfoPresenterProvider);
  }

  /**
   * Base-fragment fields are set before the subclass presenter field. Each provider's get is
   * called once per injection, and this method adds no null check on what the providers return.
   */
  @Override
  public void injectMembers(LinkViaExpPersonalInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMLinkViaExpPersonalInfoPresenter(instance, mLinkViaExpPersonalInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mLinkViaExpPersonalInfoPresenter must not be private. It can be
   * called on its own to set just this field without touching the base-fragment ones.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.linkviaexperian.profiledetails.LinkViaExpPersonalInfoFragment.mLinkViaExpPersonalInfoPresenter")
  public static void injectMLinkViaExpPersonalInfoPresenter(
      LinkViaExpPersonalInfoFragment instance,
      LinkViaExpPersonalInfoPresenter mLinkViaExpPersonalInfoPresenter) {
    instance.mLinkViaExpPersonalInfoPresenter = mLinkViaExpPersonalInfoPresenter;
  }
}
