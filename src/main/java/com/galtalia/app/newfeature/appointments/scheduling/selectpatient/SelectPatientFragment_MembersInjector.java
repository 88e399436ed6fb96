/*
 * Fills the dependency fields of a SelectPatientFragment that already exists, as a Dagger
 * MembersInjector. It keeps one Provider per dependency, taken at construction. injectMembers asks
 * each Provider for a value and writes it into the fragment: first the four members handled by
 * BaseFragment_MembersInjector, then the fragment's own two presenter fields. The static inject
 * methods let other code set a single field without building the whole injector.
 */
package com.galtalia.app.newfeature.appointments.scheduling.selectpatient;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.appointments.scheduling.selectdoctor_location.choosedoctor.SelectDoctorForSchedulingPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectPatientFragment_MembersInjector implements MembersInjector<SelectPatientFragment> {
  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that yields a new or a shared object depends on how each Provider was bound.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<SelectPatientPresenter> mPresenterProvider;

  private final Provider<SelectDoctorForSchedulingPresenter> mSelectDoctorForSchedulingPresenterProvider;

  public SelectPatientFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectPatientPresenter> mPresenterProvider,
      Provider<SelectDoctorForSchedulingPresenter> mSelectDoctorForSchedulingPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectDoctorForSchedulingPresenterProvider = mSelectDoctorForSchedulingPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor. Each Provider has a different type argument, so passing
   * them in the wrong order fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<SelectPatientFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectPatientPresenter> mPresenterProvider,
      Provider<SelectDoctorForSchedulingPresenter> mSelectDoctorForSchedulingPresenterProvider) {
    return new SelectPatientFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mSelectDoctorForSchedulingPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPatientFragment instance) {
    // Members handled by the base-class injector go first, following Dagger's rule of injecting
    // supertype members before a subtype's own. If any Provider throws, fields set before it stay
    // set and later ones stay unset.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Both presenters are fetched from their Providers on every call. Calling injectMembers twice
    // on one fragment therefore replaces the presenters with whatever the Providers return the
    // second time.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectDoctorForSchedulingPresenter(instance, mSelectDoctorForSchedulingPresenterProvider.get());
  }

  /**
   * Writes the field directly, so SelectPatientFragment.mPresenter must stay non-private and
   * visible from this package. A null instance throws NullPointerException, while a null presenter
   * is stored as is.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment.mPresenter")
  public static void injectMPresenter(SelectPatientFragment instance,
      SelectPatientPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The annotation names the target field by its full name. Renaming
   * mSelectDoctorForSchedulingPresenter in the fragment means both this string and the assignment
   * below must change with it.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.selectpatient.SelectPatientFragment.mSelectDoctorForSchedulingPresenter")
  public static void injectMSelectDoctorForSchedulingPresenter(SelectPatientFragment instance,
      SelectDoctorForSchedulingPresenter mSelectDoctorForSchedulingPresenter) {
    instance.mSelectDoctorForSchedulingPresenter = mSelectDoctorForSchedulingPresenter;
  }
}
