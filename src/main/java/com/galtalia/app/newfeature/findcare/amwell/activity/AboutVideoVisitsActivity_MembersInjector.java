/*
 * Fills the injectable fields of an AboutVideoVisitsActivity from four Dagger providers.
 * injectMembers asks each provider for a value once per call. It writes the three fields declared
 * on the base activity through BaseActivity_MembersInjector first, then the activity's own
 * preference-helper field, so superclass fields are set before the subclass field. The activity is
 * changed in place and nothing is returned; the injector stores only the providers and keeps no
 * per-activity state.
 */
package com.galtalia.app.newfeature.findcare.amwell.activity;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutVideoVisitsActivity_MembersInjector implements MembersInjector<AboutVideoVisitsActivity> {
    private final Provider<AnalyticsUtil> mAnalyticsProvider;

    private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

    private final Provider<RxBus> mRxBusProvider;

    /**
     * A second GeneralPreferenceHelper provider, separate from the one above: that one feeds the
     * base activity's mGeneralPreferenceHelper, and this one feeds the subclass field
     * mGeneralPrefHelper.
     */
    private final Provider<GeneralPreferenceHelper> mGeneralPrefHelperProvider;

    public AboutVideoVisitsActivity_MembersInjector(
            Provider<AnalyticsUtil> mAnalyticsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<GeneralPreferenceHelper> mGeneralPrefHelperProvider) {
        this.mAnalyticsProvider = mAnalyticsProvider;
        this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
        this.mRxBusProvider = mRxBusProvider;
        this.mGeneralPrefHelperProvider = mGeneralPrefHelperProvider;
    }

    /**
     * Only forwards to the constructor. Argument order must match it, since the two
     * GeneralPreferenceHelper providers share a type and a swap would still compile.
     */
    public static MembersInjector<AboutVideoVisitsActivity> create(
            Provider<AnalyticsUtil> mAnalyticsProvider,
            Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
            Provider<RxBus> mRxBusProvider,
            Provider<GeneralPreferenceHelper> mGeneralPrefHelperProvider) {
        return new AboutVideoVisitsActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mGeneralPrefHelperProvider);
    }

    @Override
    public void injectMembers(AboutVideoVisitsActivity instance) {
        BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
        BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
        BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
        injectMGeneralPrefHelper(instance, mGeneralPrefHelperProvider.get());
    }

    @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.activity.AboutVideoVisitsActivity.mGeneralPrefHelper")
    public static void injectMGeneralPrefHelper(AboutVideoVisitsActivity instance,
                                                GeneralPreferenceHelper mGeneralPrefHelper) {
        // A direct field write, so mGeneralPrefHelper must stay non-private for this same-package
        // assignment to compile.
        instance.mGeneralPrefHelper = mGeneralPrefHelper;
    }
}
