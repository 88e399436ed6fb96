/*
 * Dagger MembersInjector for DirectionIntent. injectMembers takes a GeneralPreferenceHelper from
 * the provider and writes it straight into mGeneralPreferenceHelper. That direct write needs the
 * field to be non-private. The static injectMGeneralPreferenceHelper does the same write for a
 * helper the caller supplies. The field has to be set this way before DirectionIntent reads the
 * navigation preference in its constructor.
 */
package com.galtalia.app.intent;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DirectionIntent_MembersInjector implements MembersInjector<DirectionIntent> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public DirectionIntent_MembersInjector(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<DirectionIntent> create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new DirectionIntent_MembersInjector(mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(DirectionIntent instance) {
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.intent.DirectionIntent.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(DirectionIntent instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
