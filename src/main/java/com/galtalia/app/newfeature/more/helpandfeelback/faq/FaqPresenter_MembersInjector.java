/*
 * Sets the AnalyticsUtil field that FaqPresenter inherits from its base presenter on an instance
 * that is already constructed. It fetches a value from the stored provider on each injectMembers
 * call and passes it to BasePresenter_MembersInjector. FaqPresenter_Factory performs the same step
 * itself right after construction.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqPresenter_MembersInjector implements MembersInjector<FaqPresenter> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    public FaqPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    public static MembersInjector<FaqPresenter> create(Provider<AnalyticsUtil> mAnalyticsProvider) {
        return new FaqPresenter_MembersInjector(mAnalyticsProvider);
    }

    @Override
    public void injectMembers(FaqPresenter instance) {
        BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    }
}
