/*
 * Fills the dependency fields of an existing TimeSlotsFragment as a Dagger MembersInjector. Five
 * Providers are taken at construction. injectMembers reads each one once, hands the four shared
 * fragment members to BaseFragment_MembersInjector and then writes the TimeSlotsPresenter into the
 * fragment's mPresenter. It follows the same pattern as SelectPatientFragment_MembersInjector, but
 * with a single presenter and no doctor-selection presenter.
 */
package com.galtalia.app.newfeature.appointments.scheduling.timeslots;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TimeSlotsFragment_MembersInjector implements MembersInjector<TimeSlotsFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<TimeSlotsPresenter> mPresenterProvider;

  public TimeSlotsFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<TimeSlotsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to the constructor. Each Provider has a distinct type argument, so passing them in
   * the wrong order fails to compile.
   */
  public static MembersInjector<TimeSlotsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<TimeSlotsPresenter> mPresenterProvider) {
    return new TimeSlotsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TimeSlotsFragment instance) {
    // Base members are set before mPresenter, following Dagger's supertype-first order. Each
    // Provider is read anew on every call, so a second injection replaces all five fields.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so TimeSlotsFragment.mPresenter must not be private. The
   * annotation string must name that field exactly.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.timeslots.TimeSlotsFragment.mPresenter")
  public static void injectMPresenter(TimeSlotsFragment instance, TimeSlotsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
