/*
 * Fills the mGeneralPreferenceHelper field of a SingleSelectionViewHolder from a Provider. create
 * wraps the provider in an injector, and each injectMembers call asks the provider for an instance
 * and hands it to the static setter, which writes the field directly.
 */
package com.galtalia.app.newfeature.findcare.search.filters.holders;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SingleSelectionViewHolder_MembersInjector implements MembersInjector<SingleSelectionViewHolder> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public SingleSelectionViewHolder_MembersInjector(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<SingleSelectionViewHolder> create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new SingleSelectionViewHolder_MembersInjector(mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(SingleSelectionViewHolder instance) {
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Static, so code that already holds a GeneralPreferenceHelper can set the field without a
   * provider. The direct assignment needs the field to be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.filters.holders.SingleSelectionViewHolder.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(SingleSelectionViewHolder instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
