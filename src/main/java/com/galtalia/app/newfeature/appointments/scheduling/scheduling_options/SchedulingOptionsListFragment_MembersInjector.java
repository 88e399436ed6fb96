/*
 * Fills the injectable fields of a SchedulingOptionsListFragment from seven Dagger providers. The
 * four base fragment fields go through BaseFragment_MembersInjector. After them come three
 * presenters owned by the fragment: the list screen's own SchedulingOptionsListPresenter, a
 * SelectDoctorForSchedulingPresenter, and a ReasonVisitTypePresenter. Each injectMembers call
 * resolves all seven providers once and assigns them in that order. Adding a presenter field to
 * the fragment means adding a provider here, a constructor and create parameter, and a static
 * setter.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_options;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter;
import com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypePresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SchedulingOptionsListFragment_MembersInjector
    implements MembersInjector<SchedulingOptionsListFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Supplies the list screen's main presenter, whose construction is handled by
   * SchedulingOptionsListPresenter_Factory.
   */
  private final Provider<SchedulingOptionsListPresenter> mPresenterProvider;

  /**
   * Supplies a second presenter of the same type used by ChooseAddressToDoctorFragment, so this
   * screen can drive doctor selection itself.
   */
  private final Provider<SelectDoctorForSchedulingPresenter> mSelectDoctorForSchedulingPresenterProvider;

  /**
   * Supplies the ReasonVisitTypePresenter held in mPresenterReason.
   */
  private final Provider<ReasonVisitTypePresenter> mPresenterReasonProvider;

  public SchedulingOptionsListFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingOptionsListPresenter> mPresenterProvider,
      Provider<SelectDoctorForSchedulingPresenter> mSelectDoctorForSchedulingPresenterProvider,
      Provider<ReasonVisitTypePresenter> mPresenterReasonProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectDoctorForSchedulingPresenterProvider = mSelectDoctorForSchedulingPresenterProvider;
    this.mPresenterReasonProvider = mPresenterReasonProvider;
  }

  /**
   * Seven providers in the same positional order as the constructor. Both the two presenter types
   * and the base types differ, so a type mismatch is caught at compile time.
   */
  public static MembersInjector<SchedulingOptionsListFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SchedulingOptionsListPresenter> mPresenterProvider,
      Provider<SelectDoctorForSchedulingPresenter> mSelectDoctorForSchedulingPresenterProvider,
      Provider<ReasonVisitTypePresenter> mPresenterReasonProvider) {
    return new SchedulingOptionsListFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mSelectDoctorForSchedulingPresenterProvider, mPresenterReasonProvider);
  }

  @Override
  public void injectMembers(SchedulingOptionsListFragment instance) {
    // The base-class fields are injected before any of this fragment's own presenters.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // The three presenter setters run in declaration order. Each one only assigns a field, so
    // their relative order has no effect beyond which field is written first.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectDoctorForSchedulingPresenter(instance, mSelectDoctorForSchedulingPresenterProvider.get());
    injectMPresenterReason(instance, mPresenterReasonProvider.get());
  }

  /**
   * Direct field write. mPresenter must be non-private in the fragment.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment.mPresenter")
  public static void injectMPresenter(SchedulingOptionsListFragment instance,
      SchedulingOptionsListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes the doctor-selection presenter into its own field, separate from mPresenter.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment.mSelectDoctorForSchedulingPresenter")
  public static void injectMSelectDoctorForSchedulingPresenter(SchedulingOptionsListFragment instance,
      SelectDoctorForSchedulingPresenter mSelectDoctorForSchedulingPresenter) {
    instance.mSelectDoctorForSchedulingPresenter = mSelectDoctorForSchedulingPresenter;
  }

  /**
   * Writes the ReasonVisitTypePresenter into mPresenterReason.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.scheduling_options.SchedulingOptionsListFragment.mPresenterReason")
  public static void injectMPresenterReason(SchedulingOptionsListFragment instance,
      ReasonVisitTypePresenter mPresenterReason) {
    instance.mPresenterReason = mPresenterReason;
  }
}
