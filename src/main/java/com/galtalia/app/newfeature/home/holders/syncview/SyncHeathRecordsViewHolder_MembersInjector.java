/*
 * Fills the public helper field of SyncHeathRecordsViewHolder from a Provider. create wraps the
 * provider, and each injectMembers call takes one value from it and hands it to the static setter,
 * which assigns the field.
 */
package com.galtalia.app.newfeature.home.holders.syncview;

import com.galtalia.app.model.preference.GeneralPreferenceHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SyncHeathRecordsViewHolder_MembersInjector implements MembersInjector<SyncHeathRecordsViewHolder> {
    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

    public SyncHeathRecordsViewHolder_MembersInjector(Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
        this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    }

    public static MembersInjector<SyncHeathRecordsViewHolder> create(Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
        return new SyncHeathRecordsViewHolder_MembersInjector(mGeneralPreferenceHelperProvider);
    }

    @Override
    public void injectMembers(SyncHeathRecordsViewHolder instance) {
        // The provider is asked on every injection, so whether holders share one helper depends on
        // how that provider is bound.
        injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    }

    @InjectedFieldSignature("com.galtalia.app.newfeature.home.holders.syncview.SyncHeathRecordsViewHolder.mGeneralPreferenceHelper")
    public static void injectMGeneralPreferenceHelper(SyncHeathRecordsViewHolder instance, GeneralPreferenceHelper mGeneralPreferenceHelper) {
        // This plain field write only works while the target field stays non-private.
        instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }
}
