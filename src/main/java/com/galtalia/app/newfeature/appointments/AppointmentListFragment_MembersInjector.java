/*
 * Sets the injected fields of an AppointmentListFragment from six providers. injectMembers takes
 * one value from each provider and passes the four base-class values to
 * BaseFragment_MembersInjector. It writes mPresenter and mAdapter through its own static setters.
 * Those setters assign the fields directly, so they depend on mPresenter and mAdapter staying
 * accessible under the names given in InjectedFieldSignature.
 */
package com.galtalia.app.newfeature.appointments;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.adapters.AppointmentsRecyclerAdapter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppointmentListFragment_MembersInjector
    implements MembersInjector<AppointmentListFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AppointmentListPresenter> mPresenterProvider;

  private final Provider<AppointmentsRecyclerAdapter> mAdapterProvider;

  /**
   * Only stores the providers. No value is requested until injectMembers runs.
   */
  public AppointmentListFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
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

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AppointmentListFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AppointmentListPresenter> mPresenterProvider,
      Provider<AppointmentsRecyclerAdapter> mAdapterProvider) {
    return new AppointmentListFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mPresenterProvider,
        mAdapterProvider);
  }

  @Override
  public void injectMembers(AppointmentListFragment instance) {
    // Base-class fields are filled before the fragment's own presenter and adapter. Each
    // provider's get() is called once per injectMembers call, so shared or fresh instances depend
    // on the provider's binding.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter assigns.
   */
  @InjectedFieldSignature(
      "com.galtalia.app.newfeature.appointments.AppointmentListFragment.mPresenter"
  )
  public static void injectMPresenter(
      AppointmentListFragment instance, AppointmentListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature(
      "com.galtalia.app.newfeature.appointments.AppointmentListFragment.mAdapter"
  )
  public static void injectMAdapter(
      AppointmentListFragment instance, AppointmentsRecyclerAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
