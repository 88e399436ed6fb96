/*
 * Dagger members injector that fills DisconnectHandlerSingleton's preference-helper field from a
 * Provider held at construction. create builds it for the component. Each injectMembers call
 * fetches a value from the provider and hands it to the static inject method, which assigns the
 * public field directly.
 */
package com.galtalia.app.model.preference;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DisconnectHandlerSingleton_MembersInjector implements MembersInjector<DisconnectHandlerSingleton> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public DisconnectHandlerSingleton_MembersInjector(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<DisconnectHandlerSingleton> create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new DisconnectHandlerSingleton_MembersInjector(mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(DisconnectHandlerSingleton instance) {
    // The provider is queried on every call, so its scoping decides whether instances share one
    // helper.
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.model.preference.DisconnectHandlerSingleton.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(DisconnectHandlerSingleton instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
