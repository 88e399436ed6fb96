/*
 * Fills the injectable fields of an existing SchedulingConfirmationReservationFragment from five
 * providers. The constructor or create only stores the providers, and nothing is fetched from them
 * until injectMembers runs. Each injectMembers call asks every provider for a value. It writes
 * four fields declared on the base fragment through BaseFragment_MembersInjector, then the
 * fragment's own presenter field through injectMPresenter. The fragment is never constructed here,
 * so injection must happen on an instance that already exists.
 */
package com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SchedulingConfirmationReservationFragment_MembersInjector implements MembersInjector<SchedulingConfirmationReservationFragment> {
  /**
   * Supplies the analytics helper; this provider and the next three feed fields that live on the
   * base fragment rather than on this fragment.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Supplies the only field declared on the fragment itself, and it is asked for a value again on
   * every injectMembers call.
   */
  private final Provider<SchedulingConfirmationReservationPresenter> mPresenterProvider;

  public SchedulingConfirmationReservationFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingConfirmationReservationPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchedulingConfirmationReservationFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingConfirmationReservationPresenter> mPresenterProvider) {
    // Static entry point that just wraps the five providers in a new injector, with the same
    // effect as calling the constructor.
    return new SchedulingConfirmationReservationFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SchedulingConfirmationReservationFragment instance) {
    // Base-class fields are assigned first and the presenter last; if a provider throws, the
    // sequence stops there and the fields after it stay unset.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be visible from this package; the annotation
   * names that field by its full class path.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationFragment.mPresenter")
  public static void injectMPresenter(SchedulingConfirmationReservationFragment instance,
      SchedulingConfirmationReservationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
