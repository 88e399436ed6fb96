/*
 * Dagger members injector for ConfigService: injectMembers takes one ConfigModel and one
 * GeneralPreferenceHelper from their providers and writes them into the service's fields through
 * the two static helpers.
 */
package com.galtalia.app.config;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConfigService_MembersInjector implements MembersInjector<ConfigService> {
  private final Provider<ConfigModel> mConfigModelProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public ConfigService_MembersInjector(
      Provider<ConfigModel> mConfigModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mConfigModelProvider = mConfigModelProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<ConfigService> create(
      Provider<ConfigModel> mConfigModelProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new ConfigService_MembersInjector(
        mConfigModelProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(ConfigService instance) {
    // The config model is set before the preference helper. Each injectMembers call asks both
    // providers again, so whether instances are shared depends on the providers' scope.
    injectMConfigModel(instance, mConfigModelProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class shares ConfigService's package
   * and the field is not private; the annotation records which field is filled.
   */
  @InjectedFieldSignature("com.galtalia.app.config.ConfigService.mConfigModel")
  public static void injectMConfigModel(ConfigService instance, ConfigModel mConfigModel) {
    instance.mConfigModel = mConfigModel;
  }

  @InjectedFieldSignature("com.galtalia.app.config.ConfigService.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(ConfigService instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
