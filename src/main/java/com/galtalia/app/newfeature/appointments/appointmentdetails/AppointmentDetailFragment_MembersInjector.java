/*
 * Fills the injectable fields of an AppointmentDetailFragment for Dagger. Four fields inherited
 * from the base fragment are set through BaseFragment_MembersInjector, then the fragment's own
 * mPresenter is set. The constructor stores each provider, and every injectMembers call asks it
 * for a value again. Whether the fragment gets a shared or a new object therefore depends on each
 * provider's binding, not on this class.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppointmentDetailFragment_MembersInjector implements MembersInjector<AppointmentDetailFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AppointmentDetailPresenter> mPresenterProvider;

  /**
   * Only stores the five providers without calling any of them, so building the injector resolves
   * no dependency.
   */
  public AppointmentDetailFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AppointmentDetailPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AppointmentDetailFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AppointmentDetailPresenter> mPresenterProvider) {
    return new AppointmentDetailFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AppointmentDetailFragment instance) {
    // Base-class fields are set first, then the presenter. Each line calls get() once, so a
    // provider that throws stops injection with the earlier fields already set.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment needs
   * mPresenter to stay non-private and this class to stay in the fragment's package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.appointmentdetails.AppointmentDetailFragment.mPresenter")
  public static void injectMPresenter(AppointmentDetailFragment instance,
      AppointmentDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
