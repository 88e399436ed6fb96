/*
 * Fills the dependency fields that HelpAndFeedbackFragment inherits from its base fragment class,
 * using Dagger's MembersInjector contract. Four providers are captured once at construction and
 * kept in final fields. Each injectMembers call then asks every provider for a value and hands it
 * to the matching static setter in BaseFragment_MembersInjector. No field declared by
 * HelpAndFeedbackFragment itself is set here, so its injection consists only of the inherited
 * fields.
 */
package com.galtalia.app.newfeature.more.helpandfeelback;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndFeedbackFragment_MembersInjector implements MembersInjector<HelpAndFeedbackFragment> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<RxBus> mRxBus2Provider;

    private final Provider<StateUtils> mStateUtilsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

    public HelpAndFeedbackFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
                                                   Provider<RxBus> mRxBus2Provider,
                                                   Provider<StateUtils> mStateUtilsProvider,
                                                   Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mRxBus2Provider = mRxBus2Provider;
        this.mStateUtilsProvider = mStateUtilsProvider;
        this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    }

    /**
     * Static entry point that does the same as the constructor; the four providers must be passed
     * in the same order as the constructor's parameters, since each one is stored as given.
     */
    public static MembersInjector<HelpAndFeedbackFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider, Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
        return new HelpAndFeedbackFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider);
    }

    @Override
    public void injectMembers(HelpAndFeedbackFragment instance) {
        // Provider get() calls happen at injection time, not in the constructor, so values come
        // from the providers' bindings when the fragment is injected. The four setters always run
        // in this fixed order, analytics first.
        BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
        BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
        BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    }
}
