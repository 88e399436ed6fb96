/*
 * Fills the dependency fields of an existing DoctorResultsFragment from five providers held since
 * construction. The four fields the fragment inherits from its base fragment are set through
 * BaseFragment_MembersInjector's static helpers, and the fragment's own presenter is set last
 * through injectMPresenter. Each provider is asked for a value on every injectMembers call, so a
 * second call overwrites all five fields with whatever the providers return at that moment.
 */
package com.galtalia.app.newfeature.findcare.doctorresults;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DoctorResultsFragment_MembersInjector implements MembersInjector<DoctorResultsFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<DoctorResultsPresenter> mPresenterProvider;

  public DoctorResultsFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<DoctorResultsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoctorResultsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<DoctorResultsPresenter> mPresenterProvider) {
    // create only stores the providers and calls none of them, so no dependency is built until
    // injectMembers runs.
    return new DoctorResultsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DoctorResultsFragment instance) {
    // Superclass fields are set before the subclass's presenter. Whether get() hands back a shared
    // object or a new one depends on how each provider was bound, not on this injector.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. Being public and static, it lets
   * other injection code set the presenter directly without building this injector.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.doctorresults.DoctorResultsFragment.mPresenter")
  public static void injectMPresenter(DoctorResultsFragment instance,
      DoctorResultsPresenter mPresenter) {
    // A plain assignment with no null check, so a null from the provider leaves mPresenter null
    // and any earlier presenter is replaced.
    instance.mPresenter = mPresenter;
  }
}
