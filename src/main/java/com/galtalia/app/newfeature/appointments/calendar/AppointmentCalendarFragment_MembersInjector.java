/*
 * Fills the injectable fields of an AppointmentCalendarFragment for Dagger. The four fields
 * inherited from the base fragment are set through BaseFragment_MembersInjector, then the
 * fragment's own presenter and list adapter. The fragment requests injection in onCreate, so these
 * fields are set before its view is built and configured.
 */
package com.galtalia.app.newfeature.appointments.calendar;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.AppointmentListPresenter;
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppointmentCalendarFragment_MembersInjector implements MembersInjector<AppointmentCalendarFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AppointmentListPresenter> mPresenterProvider;

  /**
   * The adapter comes from injection rather than from the fragment, which only configures it and
   * sets it on its list.
   */
  private final Provider<AppointmentsRecyclerAdapter> mAdapterProvider;

  /**
   * Only stores the six providers; none is called until injectMembers runs.
   */
  public AppointmentCalendarFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AppointmentListPresenter> mPresenterProvider,
      Provider<AppointmentsRecyclerAdapter> mAdapterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AppointmentCalendarFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AppointmentListPresenter> mPresenterProvider,
      Provider<AppointmentsRecyclerAdapter> mAdapterProvider) {
    return new AppointmentCalendarFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(AppointmentCalendarFragment instance) {
    // Base fields are set first, then the presenter, then the adapter. Each provider is asked once
    // per call, so injecting a second fragment asks every provider again and may yield different
    // objects depending on their bindings.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private and this class must stay in the
   * fragment's package. The annotation names the field for Dagger.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment.mPresenter")
  public static void injectMPresenter(AppointmentCalendarFragment instance,
      AppointmentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns mAdapter directly in the same way. The fragment registers itself as click listener on
   * whatever object is set here.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.calendar.AppointmentCalendarFragment.mAdapter")
  public static void injectMAdapter(AppointmentCalendarFragment instance,
      AppointmentsRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
