/*
 * Fills the injectable fields of an InsuranceFormFragment: the constructor or create stores six
 * providers, and injectMembers takes one value from each and writes it into the fragment. The
 * first four values go through BaseFragment_MembersInjector's static setters, so they land in
 * fields the fragment inherits from its base class. The two presenters are assigned directly by
 * the static helpers below. The stored providers are the only state kept between calls, so each
 * injectMembers call asks every provider again.
 */
package com.galtalia.app.newfeature.appointments.scheduling.insuranceform;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.scheduling.confirmations.urgentcarereservation.SchedulingConfirmationReservationPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InsuranceFormFragment_MembersInjector implements MembersInjector<InsuranceFormFragment> {
  /**
   * The provider fields are final and are read on every injectMembers call; none of them is
   * checked for null here.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<InsuranceFormPresenter> mPresenterProvider;

  /**
   * Provider for the second presenter, whose value goes to mPresenterNotLoggedInNotMychart and
   * never to mPresenter.
   */
  private final Provider<SchedulingConfirmationReservationPresenter> mPresenterNotLoggedInNotMychartProvider;

  public InsuranceFormFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<InsuranceFormPresenter> mPresenterProvider,
      Provider<SchedulingConfirmationReservationPresenter> mPresenterNotLoggedInNotMychartProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterNotLoggedInNotMychartProvider = mPresenterNotLoggedInNotMychartProvider;
  }

  /**
   * Static entry point that does the same as the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<InsuranceFormFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<InsuranceFormPresenter> mPresenterProvider,
      Provider<SchedulingConfirmationReservationPresenter> mPresenterNotLoggedInNotMychartProvider) {
    return new InsuranceFormFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mPresenterNotLoggedInNotMychartProvider);
  }

  /**
   * Base-class fields are set first, then the fragment's own two presenters. Whether each get()
   * returns a new or a shared object depends on the provider's binding, which this class does not
   * control.
   */
  @Override
  public void injectMembers(InsuranceFormFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterNotLoggedInNotMychart(instance, mPresenterNotLoggedInNotMychartProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; the direct assignment compiles only
   * while that field is not private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment.mPresenter")
  public static void injectMPresenter(InsuranceFormFragment instance,
      InsuranceFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The second presenter comes from another package, SchedulingConfirmationReservationPresenter,
   * and is stored in its own field alongside mPresenter.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.insuranceform.InsuranceFormFragment.mPresenterNotLoggedInNotMychart")
  public static void injectMPresenterNotLoggedInNotMychart(InsuranceFormFragment instance,
      SchedulingConfirmationReservationPresenter mPresenterNotLoggedInNotMychart) {
    instance.mPresenterNotLoggedInNotMychart = mPresenterNotLoggedInNotMychart;
  }
}
