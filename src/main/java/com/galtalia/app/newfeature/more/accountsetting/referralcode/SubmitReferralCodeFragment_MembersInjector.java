/*
 * Fills the injectable fields of an existing SubmitReferralCodeFragment from six providers held
 * since construction. injectMembers reads each provider once per call and passes the four values
 * that BaseFragment declares to BaseFragment_MembersInjector. It then sets the fragment's own
 * presenter and preference helper through the two static setters below. The static setters write
 * the fields directly, so those fields must be visible from this package. Each setter can also be
 * called on its own to set one field.
 */
package com.galtalia.app.newfeature.more.accountsetting.referralcode;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubmitReferralCodeFragment_MembersInjector implements MembersInjector<SubmitReferralCodeFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<SubmitReferralCodePresenter> mPresenterProvider;

  /**
   * Two providers of the same GeneralPreferenceHelper type are kept apart. The one above feeds the
   * BaseFragment field, and this one feeds the fragment's own mGeneralPreferenceHelper. The
   * component decides whether they hand out one shared instance or two different ones.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public SubmitReferralCodeFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SubmitReferralCodePresenter> mPresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  public static MembersInjector<SubmitReferralCodeFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SubmitReferralCodePresenter> mPresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new SubmitReferralCodeFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(SubmitReferralCodeFragment instance) {
    // Superclass fields are set before the fragment's own. The providers are asked for values in
    // the same order as these six get() calls, so reordering the lines changes when each value is
    // obtained.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment.mPresenter")
  public static void injectMPresenter(SubmitReferralCodeFragment instance,
      SubmitReferralCodePresenter mPresenter) {
    // The presenter is stored as received, with no null check, and replaces any presenter set
    // earlier.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.referralcode.SubmitReferralCodeFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(SubmitReferralCodeFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
