/*
 * Fills the injected fields of an NotLoggedInAppoinmentFragment that has already been created.
 * injectMembers first writes four fields held by the base fragment through
 * BaseFragment_MembersInjector: analytics, RxBus, StateUtils and the second preference helper. It
 * then assigns the fragment's own mPreseter field from an MRNContactInfoPresenter provider. The
 * constructor and create take the providers in the same order the fields are written.
 */
package com.galtalia.app.newfeature.appointments;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotLoggedInAppoinmentFragment_MembersInjector implements MembersInjector<NotLoggedInAppoinmentFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * The only dependency belonging to this fragment class rather than its base; it supplies a
   * presenter type from the account-creation package.
   */
  private final Provider<MRNContactInfoPresenter> mPreseterProvider;

  public NotLoggedInAppoinmentFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MRNContactInfoPresenter> mPreseterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPreseterProvider = mPreseterProvider;
  }

  public static MembersInjector<NotLoggedInAppoinmentFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MRNContactInfoPresenter> mPreseterProvider) {
    return new NotLoggedInAppoinmentFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPreseterProvider);
  }

  @Override
  public void injectMembers(NotLoggedInAppoinmentFragment instance) {
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Runs last, after every base-fragment field has been set.
    injectMPreseter(instance, mPreseterProvider.get());
  }

  /**
   * Writes the field directly, so mPreseter must be reachable from this package; the provider's
   * result is stored without any check.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.NotLoggedInAppoinmentFragment.mPreseter")
  public static void injectMPreseter(NotLoggedInAppoinmentFragment instance,
      MRNContactInfoPresenter mPreseter) {
    instance.mPreseter = mPreseter;
  }
}
