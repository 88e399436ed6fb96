/*
 * Sets the preference-helper field on an existing RadiusViewHolder from a held provider. The
 * holder's constructor never sets that field, and FiltersViewHolderFactory creates holders with
 * new. The field is filled only when injectMembers or the static injectMGeneralPreferenceHelper is
 * applied to the instance.
 */
package com.galtalia.app.newfeature.findcare.search.filters.holders;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RadiusViewHolder_MembersInjector implements MembersInjector<RadiusViewHolder> {
    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

    public RadiusViewHolder_MembersInjector(Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {

        this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;

    }

    public static MembersInjector<RadiusViewHolder> create(
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {

        return new RadiusViewHolder_MembersInjector(mGeneralPreferenceHelperProvider);

    }

    @Override
    public void injectMembers(RadiusViewHolder instance) {
        // get() is called on every injection, so the provider's own scope decides whether holders
        // share one helper.
        injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    }

    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.search.filters.holders.RadiusViewHolder.mGeneralPreferenceHelper")
    public static void injectMGeneralPreferenceHelper(
            RadiusViewHolder instance, GeneralPreferenceHelper mGeneralPreferenceHelper) {
        instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }
}
