/*
 * Fills the fields of a PastAppointmentsTabFragment that already exists. injectMembers first sets
 * the four fields the fragment inherits, through the base fragment's injector, and then sets its
 * own presenter. Each value comes from the provider of the same name, which is passed in through
 * create or the constructor.
 */
package com.galtalia.app.newfeature.appointments.pastappointments;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PastAppointmentsTabFragment_MembersInjector implements
MembersInjector<PastAppointmentsTabFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<PastAppointmentsPresenter> mPresenterProvider;

  /**
   * The providers must be given in the same order as the parameters, since the constructor stores
   * each one in the matching field without checking its type beyond the generics.
   */
  public PastAppointmentsTabFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<PastAppointmentsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PastAppointmentsTabFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<PastAppointmentsPresenter> mPresenterProvider) {
    return new PastAppointmentsTabFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PastAppointmentsTabFragment instance) {
    // Inherited fields are filled before the fragment's own presenter, so every field is set once
    // this method returns.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The fragment's field is assigned directly, so mPresenter cannot be private. The annotation
   * records which field this method writes.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.pastappointments.PastAppointmentsTabFragment.mPresenter")
  public static void injectMPresenter(PastAppointmentsTabFragment instance,
      PastAppointmentsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
