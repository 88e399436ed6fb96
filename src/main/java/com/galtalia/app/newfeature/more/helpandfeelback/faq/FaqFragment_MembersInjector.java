/*
 * Injects a FaqFragment: first the four fields it inherits from the base fragment, through
 * BaseFragment_MembersInjector, then its own presenter field. Five providers are stored at
 * construction. On each injectMembers call, get() is called on every one of them and the result is
 * passed to a static setter. The presenter setter is public and static, so other injectors can set
 * the same field without an instance of this class.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<RxBus> mRxBus2Provider;

    private final Provider<StateUtils> mStateUtilsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

    private final Provider<FaqPresenter> mPresenterProvider;

    public FaqFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
                                       Provider<RxBus> mRxBus2Provider,
                                       Provider<StateUtils> mStateUtilsProvider,
                                       Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
                                       Provider<FaqPresenter> mPresenterProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mRxBus2Provider = mRxBus2Provider;
        this.mStateUtilsProvider = mStateUtilsProvider;
        this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FaqFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider, Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider, Provider<FaqPresenter> mPresenterProvider) {
        return new FaqFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
    }

    @Override
    public void injectMembers(FaqFragment instance) {
        BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
        BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
        BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
        // Runs last, after the base-class fields, so the presenter is the final field assigned.
        // mPresenterProvider.get() is called on every injection, so injecting the same fragment
        // twice asks the provider again.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so FaqFragment.mPresenter must be visible from this package,
     * that is, not private. The annotation string names that exact field. A null instance throws
     * NullPointerException at the assignment.
     */
    @InjectedFieldSignature("com.galtalia.app.newfeature.more.helpandfeelback.faq.FaqFragment.mPresenter")
    public static void injectMPresenter(FaqFragment instance, FaqPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
