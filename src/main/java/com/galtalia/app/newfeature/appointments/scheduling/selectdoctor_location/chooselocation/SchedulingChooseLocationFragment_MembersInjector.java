/*
 * Fills the injectable fields of a SchedulingChooseLocationFragment through Dagger's
 * MembersInjector interface. The constructor only stores the five providers. Each injectMembers
 * call then takes one value from each provider. It routes four of those values to
 * BaseFragment_MembersInjector for fields declared on the base fragment, then assigns the
 * fragment's mPresenter via injectMPresenter. Whether repeated injections share objects depends on
 * each provider's binding.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SchedulingChooseLocationFragment_MembersInjector implements MembersInjector<SchedulingChooseLocationFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * The presenter provider is read only inside injectMembers, so the presenter comes from the
   * provider at injection time.
   */
  private final Provider<SchedulingChooseLocationPresenter> mPresenterProvider;

  public SchedulingChooseLocationFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingChooseLocationPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor, exposed as the MembersInjector interface; no provider
   * is called here.
   */
  public static MembersInjector<SchedulingChooseLocationFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingChooseLocationPresenter> mPresenterProvider) {
    return new SchedulingChooseLocationFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SchedulingChooseLocationFragment instance) {
    // Base-class fields are injected before the subclass presenter. An exception from any provider
    // stops the sequence, and later fields stay unset.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // One provider call per injection, so any reuse of presenters across fragments depends only on
    // the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets the field by direct assignment, which requires mPresenter to be accessible from this
   * package. The annotation records which field is targeted.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.chooselocation.SchedulingChooseLocationFragment.mPresenter")
  public static void injectMPresenter(SchedulingChooseLocationFragment instance,
      SchedulingChooseLocationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
