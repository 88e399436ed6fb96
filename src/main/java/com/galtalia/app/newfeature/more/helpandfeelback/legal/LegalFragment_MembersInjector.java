/*
 * Injects a LegalFragment: the four fields it inherits from the base fragment go through
 * BaseFragment_MembersInjector, then its own mGeneralPreferenceHelper field is set through a
 * static setter in this class. Five providers are captured at construction, and each injectMembers
 * call takes one value from every provider. Two of the providers carry the same type,
 * GeneralPreferenceHelper: one feeds the inherited field and one feeds the fragment's own field.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.legal;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LegalFragment_MembersInjector implements MembersInjector<LegalFragment> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<RxBus> mRxBus2Provider;

    private final Provider<StateUtils> mStateUtilsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

    /**
     * Has the same type as mGeneralPreferenceHelper2Provider, so the two are told apart only by
     * position. Swapping them in the constructor or create arguments still compiles but feeds each
     * field from the other provider.
     */
    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

    public LegalFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
                                         Provider<RxBus> mRxBus2Provider,
                                         Provider<StateUtils> mStateUtilsProvider,
                                         Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
                                         Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mRxBus2Provider = mRxBus2Provider;
        this.mStateUtilsProvider = mStateUtilsProvider;
        this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
        this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    }

    public static MembersInjector<LegalFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider, Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider, Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
        return new LegalFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mGeneralPreferenceHelperProvider);
    }

    @Override
    public void injectMembers(LegalFragment instance) {
        BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
        BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
        BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
        // Runs after the base-class setters. The fragment's own field receives a separate get()
        // result from its own provider, so whether it holds the same object as the inherited field
        // depends on how GeneralPreferenceHelper is bound.
        injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    }

    /**
     * Assigns the field directly, so LegalFragment.mGeneralPreferenceHelper must be visible from
     * this package; the annotation string names that exact field. A null instance throws
     * NullPointerException at the assignment.
     */
    @InjectedFieldSignature("com.galtalia.app.newfeature.more.helpandfeelback.legal.LegalFragment.mGeneralPreferenceHelper")
    public static void injectMGeneralPreferenceHelper(LegalFragment instance,
                                                      GeneralPreferenceHelper mGeneralPreferenceHelper) {
        instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
    }
}
