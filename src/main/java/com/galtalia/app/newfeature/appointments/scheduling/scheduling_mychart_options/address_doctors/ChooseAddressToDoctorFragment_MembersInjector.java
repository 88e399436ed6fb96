/*
 * Fills the injectable fields of a ChooseAddressToDoctorFragment from six Dagger providers. Four
 * of these fields live on the base fragment and are delegated to BaseFragment_MembersInjector. The
 * other two are presenters owned by this fragment: one of type SelectDoctorForSchedulingPresenter
 * and one of type ReasonVisitTypePresenter. injectMembers resolves every provider once per call
 * and writes the results in a fixed order, base fields first and presenters last.
 */
package com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors;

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

public final class ChooseAddressToDoctorFragment_MembersInjector
    implements MembersInjector<ChooseAddressToDoctorFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Supplies the presenter stored in mPresenter. The type is SelectDoctorForSchedulingPresenter,
   * shared with the scheduling options list fragment.
   */
  private final Provider<SelectDoctorForSchedulingPresenter> mPresenterProvider;

  /**
   * Supplies the second presenter, stored in mPresenterReason, so the fragment can talk to two
   * presenters at once.
   */
  private final Provider<ReasonVisitTypePresenter> mPresenterReasonProvider;

  public ChooseAddressToDoctorFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectDoctorForSchedulingPresenter> mPresenterProvider,
      Provider<ReasonVisitTypePresenter> mPresenterReasonProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterReasonProvider = mPresenterReasonProvider;
  }

  /**
   * Parameter order must match the constructor. Swapping the two presenter providers would not
   * compile because their types differ, but swapping same-typed providers elsewhere would silently
   * miswire.
   */
  public static MembersInjector<ChooseAddressToDoctorFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectDoctorForSchedulingPresenter> mPresenterProvider,
      Provider<ReasonVisitTypePresenter> mPresenterReasonProvider) {
    return new ChooseAddressToDoctorFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mPresenterReasonProvider);
  }

  @Override
  public void injectMembers(ChooseAddressToDoctorFragment instance) {
    // Base fragment fields go first, in the same order used by the other fragment injectors in
    // this package tree.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Each presenter provider is called here. An unscoped provider therefore hands this fragment
    // new presenter instances on every injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterReason(instance, mPresenterReasonProvider.get());
  }

  /**
   * Writes the fragment's mPresenter field directly. The field must stay non-private for this to
   * compile.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment.mPresenter")
  public static void injectMPresenter(ChooseAddressToDoctorFragment instance,
      SelectDoctorForSchedulingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes mPresenterReason directly. Renaming the field requires changing both the assignment and
   * the signature string.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.scheduling_mychart_options.address_doctors.ChooseAddressToDoctorFragment.mPresenterReason")
  public static void injectMPresenterReason(ChooseAddressToDoctorFragment instance,
      ReasonVisitTypePresenter mPresenterReason) {
    instance.mPresenterReason = mPresenterReason;
  }
}
