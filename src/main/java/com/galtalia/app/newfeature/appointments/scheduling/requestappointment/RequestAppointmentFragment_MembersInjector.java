/*
 * Fills the injectable fields of a RequestAppointmentFragment: five providers are kept from the
 * constructor or create, and injectMembers takes one value from each. Four values go through
 * BaseFragment_MembersInjector into fields inherited from the base fragment. The last value, the
 * RequestAppointmentPresenter, is written by injectMPresenter. The base-class injections are the
 * same four used for InsuranceFormFragment, in the same order.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RequestAppointmentFragment_MembersInjector implements MembersInjector<RequestAppointmentFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<RequestAppointmentPresenter> mPresenterProvider;

  public RequestAppointmentFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RequestAppointmentPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestAppointmentFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RequestAppointmentPresenter> mPresenterProvider) {
    return new RequestAppointmentFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  /**
   * Base-class fields are set before the presenter. Every call queries all five providers again,
   * so injecting the same fragment twice replaces the earlier values.
   */
  @Override
  public void injectMembers(RequestAppointmentFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A direct field write, which requires mPresenter in RequestAppointmentFragment to be
   * non-private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.requestappointment.RequestAppointmentFragment.mPresenter")
  public static void injectMPresenter(RequestAppointmentFragment instance,
      RequestAppointmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
