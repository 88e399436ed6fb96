/*
 * Creates a NotificationSettingsApiModel by passing one ApiService from the held Provider to its
 * constructor on each get() call.
 */
package com.galtalia.app.newfeature.more.accountsetting.notificationsettings;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsApiModel_Factory implements Factory<NotificationSettingsApiModel> {
  private final Provider<ApiService> apiServiceProvider;

  public NotificationSettingsApiModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationSettingsApiModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static NotificationSettingsApiModel_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new NotificationSettingsApiModel_Factory(apiServiceProvider);
  }

  /**
   * Static construction path that takes an ApiService already resolved, for callers that hold the
   * value rather than a Provider.
   */
  public static NotificationSettingsApiModel newInstance(ApiService apiService) {
    return new NotificationSettingsApiModel(apiService);
  }
}
