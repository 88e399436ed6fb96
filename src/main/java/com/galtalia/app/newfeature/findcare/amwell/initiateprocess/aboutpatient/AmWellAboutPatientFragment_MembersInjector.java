/*
 * Supplies an AmWellAboutPatientFragment with its dependencies through Dagger's MembersInjector
 * contract. It holds five providers from construction. injectMembers pulls one value from each
 * provider and writes it into the fragment: the first four go through
 * BaseFragment_MembersInjector's static setters for fields the fragment inherits, and the
 * presenter goes through this class's own setter. Nothing is injected until injectMembers is
 * called, and no state is kept between calls beyond the providers.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellAboutPatientFragment_MembersInjector
    implements MembersInjector<AmWellAboutPatientFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AmWellAboutPatientPresenter> mPresenterProvider;

  public AmWellAboutPatientFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellAboutPatientPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only wraps the five providers. No provider is asked for a value here,
   * so values are fetched at each injection.
   */
  public static MembersInjector<AmWellAboutPatientFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellAboutPatientPresenter> mPresenterProvider) {
    return new AmWellAboutPatientFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mPresenterProvider);
  }

  /**
   * Each call asks every provider for get() again, so whether the fragment gets a shared or a new
   * object depends on each provider's scope. The inherited base fields are set before mPresenter.
   */
  @Override
  public void injectMembers(AmWellAboutPatientFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must stay visible to this package. The annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.aboutpatient.AmWellAboutPatientFragment.mPresenter")
  public static void injectMPresenter(AmWellAboutPatientFragment instance,
      AmWellAboutPatientPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
