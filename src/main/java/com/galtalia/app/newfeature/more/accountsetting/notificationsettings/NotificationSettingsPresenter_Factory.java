/*
 * Builds a NotificationSettingsPresenter in a fixed order. The constructor takes a
 * NotificationSettingsApiModel, then mAnalytics is set through BasePresenter_MembersInjector, and
 * then mGeneralPreferenceHelper is set through the static helper on
 * NotificationSettingsPresenter_MembersInjector. Each get() call draws one value from every
 * Provider, so three values are resolved per presenter.
 */
package com.galtalia.app.newfeature.more.accountsetting.notificationsettings;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<NotificationSettingsApiModel> notificationApiModelProvider;

  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<NotificationSettingsApiModel> notificationApiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.notificationApiModelProvider = notificationApiModelProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // Both fields below are written only after the constructor returns, so constructor code cannot
    // rely on the analytics or preference values supplied here.
    NotificationSettingsPresenter instance = newInstance(notificationApiModelProvider.get());
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    NotificationSettingsPresenter_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    return instance;
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<NotificationSettingsApiModel> notificationApiModelProvider,
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new NotificationSettingsPresenter_Factory(notificationApiModelProvider, mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  /**
   * Performs constructor injection only, so this class sets neither field on a presenter made this
   * way. Callers using it must inject those fields separately, for example with
   * NotificationSettingsPresenter_MembersInjector.
   */
  public static NotificationSettingsPresenter newInstance(
      NotificationSettingsApiModel notificationApiModel) {
    return new NotificationSettingsPresenter(notificationApiModel);
  }
}
