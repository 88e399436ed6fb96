/*
 * Sets the preference-helper field on a MultiSelectionViewHolder that has already been
 * constructed. FiltersViewHolderFactory creates the holder with new, and its constructor never
 * sets this field. The field is therefore filled only when injectMembers or the static setter is
 * applied to the instance, and each call reads the held provider again.
 */
package com.galtalia.app.newfeature.findcare.search.filters.holders;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MultiSelectionViewHolder_MembersInjector
    implements MembersInjector<MultiSelectionViewHolder> {
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public MultiSelectionViewHolder_MembersInjector(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<MultiSelectionViewHolder> create(
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new MultiSelectionViewHolder_MembersInjector(mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(MultiSelectionViewHolder instance) {
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * The annotation records which holder field this setter fills. The direct assignment needs that
   * field to stay public or visible from this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.filters.holders.MultiSelectionViewHolder.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(
      MultiSelectionViewHolder instance, GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
