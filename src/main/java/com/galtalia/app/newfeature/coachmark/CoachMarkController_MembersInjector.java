/*
 * Copies a GeneralPreferenceHelper into CoachMarkController's public injected field, asking the
 * Provider for a value on each injectMembers call.
 */
package com.galtalia.app.newfeature.coachmark;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CoachMarkController_MembersInjector implements MembersInjector<CoachMarkController> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public CoachMarkController_MembersInjector(Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<CoachMarkController> create(Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new CoachMarkController_MembersInjector(mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(CoachMarkController instance) {
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Static, so the field can also be set directly from a given helper without going through a
   * Provider.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.coachmark.CoachMarkController.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(CoachMarkController instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
