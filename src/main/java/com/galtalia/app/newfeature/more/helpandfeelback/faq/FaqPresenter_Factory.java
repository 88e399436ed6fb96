/*
 * Creates FaqPresenter instances by constructor injection of a FaqModel, followed by field
 * injection of AnalyticsUtil through BasePresenter_MembersInjector. Every get() call builds a new
 * presenter and asks both providers again.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.faq;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
    private final Provider<FaqModel> mHelpAndFeedbackModelProvider;

    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    public FaqPresenter_Factory(Provider<FaqModel> mHelpAndFeedbackModelProvider,
                                Provider<AnalyticsUtil> mAnalyticsProvider) {
        this.mHelpAndFeedbackModelProvider = mHelpAndFeedbackModelProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    @Override
    public FaqPresenter get() {
        FaqPresenter instance = newInstance(mHelpAndFeedbackModelProvider.get());
        // The analytics field is set only after the constructor has returned, so FaqPresenter's
        // constructor cannot rely on it. Calling newInstance alone skips this step and yields a
        // presenter without that field.
        BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        return instance;
    }

    public static FaqPresenter_Factory create(Provider<FaqModel> mHelpAndFeedbackModelProvider, Provider<AnalyticsUtil> mAnalyticsProvider) {
        return new FaqPresenter_Factory(mHelpAndFeedbackModelProvider, mAnalyticsProvider);
    }

    public static FaqPresenter newInstance(FaqModel mHelpAndFeedbackModel) {
        return new FaqPresenter(mHelpAndFeedbackModel);
    }
}
