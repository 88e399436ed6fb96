/*
 * Fills the injectable fields of an AwProviderFragment from six stored Providers, calling each
 * provider's get() once per injectMembers call. The four fields declared in the base fragment are
 * set first through BaseFragment_MembersInjector, and then the presenter and preference helper
 * that belong to this fragment are assigned directly. Whether two injected fragments share an
 * instance depends on how each provider is scoped. Two separate GeneralPreferenceHelper providers
 * feed two distinct fields.
 */
package com.galtalia.app.newfeature.findcare.amwell.fragments;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.findcare.amwell.presenters.AmWellProviderPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AwProviderFragment_MembersInjector implements MembersInjector<AwProviderFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  /**
   * Feeds the base-class field mGeneralPreferenceHelper2, while mGeneralPreferenceHelperProvider
   * feeds this fragment's own mGeneralPreferenceHelper. They share a type, so swapping them would
   * still compile.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AmWellProviderPresenter> mPresenterProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public AwProviderFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellProviderPresenter> mPresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Both preference-helper
   * arguments have the same type, so keep their positions in step.
   */
  public static MembersInjector<AwProviderFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellProviderPresenter> mPresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new AwProviderFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider,
        mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AwProviderFragment instance) {
    // Base-class dependencies are set before mPresenter and mGeneralPreferenceHelper, so the
    // inherited fields are already filled when the subclass fields are written.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance,
        mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * The annotation string names the exact field that is written. Renaming that field in
   * AwProviderFragment means updating this string, and the field cannot be private because it is
   * assigned directly.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment.mPresenter")
  public static void injectMPresenter(AwProviderFragment instance,
      AmWellProviderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.fragments.AwProviderFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(AwProviderFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
