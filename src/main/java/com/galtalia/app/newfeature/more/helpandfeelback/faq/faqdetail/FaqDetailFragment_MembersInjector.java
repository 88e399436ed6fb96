/*
 * Fills the dependency fields that FaqDetailFragment inherits from its base fragment class, using
 * Dagger's MembersInjector contract. Four providers are captured once at construction and kept in
 * final fields. Each injectMembers call asks every provider for a value and passes it to the
 * matching static setter in BaseFragment_MembersInjector. No field declared by FaqDetailFragment
 * itself is set here.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq.faqdetail;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqDetailFragment_MembersInjector implements MembersInjector<FaqDetailFragment> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<RxBus> mRxBus2Provider;

    private final Provider<StateUtils> mStateUtilsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

    public FaqDetailFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
                                             Provider<RxBus> mRxBus2Provider,
                                             Provider<StateUtils> mStateUtilsProvider,
                                             Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mRxBus2Provider = mRxBus2Provider;
        this.mStateUtilsProvider = mStateUtilsProvider;
        this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    }

    /**
     * Static entry point that does the same as the constructor; the providers must be passed in
     * the constructor's parameter order, because each one is stored as given.
     */
    public static MembersInjector<FaqDetailFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider, Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider) {
        return new FaqDetailFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider);
    }

    @Override
    public void injectMembers(FaqDetailFragment instance) {
        // The providers are queried only now, once per injection, and the setters always run in
        // this order, analytics first.
        BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
        BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
        BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    }
}
