/*
 * Fills the two injectable fields of an existing NotificationSettingsPresenter. The inherited
 * mAnalytics is set through BasePresenter_MembersInjector, and the presenter's own
 * mGeneralPreferenceHelper is set through injectMGeneralPreferenceHelper.
 * NotificationSettingsPresenter_Factory also calls that static helper, so construction and later
 * member injection write the field in the same way.
 */
package com.galtalia.app.newfeature.more.accountsetting.notificationsettings;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationSettingsPresenter_MembersInjector implements MembersInjector<NotificationSettingsPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public NotificationSettingsPresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<NotificationSettingsPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new NotificationSettingsPresenter_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(NotificationSettingsPresenter instance) {
    // The base-class field is set first, then the subclass field, and each Provider is queried
    // once per call.
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private. Renaming the field or changing its type
   * means updating the string in this annotation and the parameter type together.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.notificationsettings.NotificationSettingsPresenter.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(NotificationSettingsPresenter instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
