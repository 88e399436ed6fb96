/*
 * Fills the injectable fields of an already constructed NotificationSettingsFragment from five
 * Providers captured at construction. injectMembers sets the four base-fragment fields through
 * BaseFragment_MembersInjector, then sets the fragment's own mPresenter through injectMPresenter.
 * Unlike the account-setting fragment injector, this one has no fragment-level
 * GeneralPreferenceHelper field, only the inherited mGeneralPreferenceHelper2. Each Provider is
 * queried once per injectMembers call.
 */
package com.galtalia.app.newfeature.more.accountsetting.notificationsettings;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<NotificationSettingsPresenter> mPresenterProvider;

  public NotificationSettingsFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<NotificationSettingsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor. Arguments map to fields by position, so callers must
   * pass them in the declared order. Passing the analytics, bus and state providers in a different
   * order would not compile, because their types differ.
   */
  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<NotificationSettingsPresenter> mPresenterProvider) {
    return new NotificationSettingsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Base-class fields are populated before mPresenter, so the presenter is assigned to a
    // fragment whose inherited members are already set.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns mPresenter directly, which requires that field to be visible from this class. The
   * annotation names the exact field it targets.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsFragment.mPresenter")
  public static void injectMPresenter(NotificationSettingsFragment instance,
      NotificationSettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
