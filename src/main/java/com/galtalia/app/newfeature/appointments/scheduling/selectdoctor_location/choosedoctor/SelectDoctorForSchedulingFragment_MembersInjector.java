/*
 * Fills the injectable fields of a SelectDoctorForSchedulingFragment through Dagger's
 * MembersInjector interface. The five providers are stored at construction and only read inside
 * injectMembers, so values are fetched at injection time. Four values go to
 * BaseFragment_MembersInjector's static setters for fields the fragment inherits. The fragment's
 * own mPresenter is set through injectMPresenter. Whether repeated injections receive the same
 * objects depends on how each provider is bound.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectDoctorForSchedulingFragment_MembersInjector implements MembersInjector<SelectDoctorForSchedulingFragment> {
  /**
   * Like the other provider fields, this is never called in the constructor, only when a fragment
   * is injected.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<SelectDoctorForSchedulingPresenter> mPresenterProvider;

  public SelectDoctorForSchedulingFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectDoctorForSchedulingPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface; it calls none of the providers.
   */
  public static MembersInjector<SelectDoctorForSchedulingFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectDoctorForSchedulingPresenter> mPresenterProvider) {
    return new SelectDoctorForSchedulingFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDoctorForSchedulingFragment instance) {
    // Inherited base-fragment fields are set first and the fragment's presenter last. If a
    // provider's get() throws, the fields after it stay unset on that instance.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Each call asks the provider for a presenter, so a provider that builds new objects gives
    // every injected fragment its own presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be reachable from this package. The annotation
   * names the fully qualified field this setter targets.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingFragment.mPresenter")
  public static void injectMPresenter(SelectDoctorForSchedulingFragment instance,
      SelectDoctorForSchedulingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
