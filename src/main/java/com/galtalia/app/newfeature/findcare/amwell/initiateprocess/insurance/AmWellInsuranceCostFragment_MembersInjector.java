/*
 * Fills the injectable fields of an AmWellInsuranceCostFragment as Dagger's MembersInjector for
 * that class. It keeps six providers, and each injectMembers call asks every provider once for a
 * value, so the bindings' scoping decides whether values are shared between fragments. Four values
 * go to the BaseFragment_MembersInjector helpers for fields declared in the base class. The other
 * two go to this class's own static setters for the fragment's own fields. GeneralPreferenceHelper
 * is supplied twice, from separate providers: once for the base field and once for the fragment's
 * field.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellInsuranceCostFragment_MembersInjector implements MembersInjector<AmWellInsuranceCostFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  /**
   * Feeds the base class's mGeneralPreferenceHelper2 field, while mGeneralPreferenceHelperProvider
   * below feeds the fragment's own field; the two may hand out the same or different instances
   * depending on how they are bound.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AmWellInsuranceCostPresenter> mVirtualVisitInsurancePresenterProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public AmWellInsuranceCostFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellInsuranceCostPresenter> mVirtualVisitInsurancePresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mVirtualVisitInsurancePresenterProvider = mVirtualVisitInsurancePresenterProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  /**
   * Static entry point that only wraps the constructor; the argument order must match it, because
   * both GeneralPreferenceHelper providers share a type and swapping them would still compile.
   */
  public static MembersInjector<AmWellInsuranceCostFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellInsuranceCostPresenter> mVirtualVisitInsurancePresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new AmWellInsuranceCostFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mVirtualVisitInsurancePresenterProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AmWellInsuranceCostFragment instance) {
    // Base class fields are set first, then the fragment's own; every get() runs here, at
    // injection time, not when the injector is built.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMVirtualVisitInsurancePresenter(instance, mVirtualVisitInsurancePresenterProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Static and public so the field can be set on an existing fragment without building an
   * injector; the value is written as given, with no check.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment.mVirtualVisitInsurancePresenter")
  public static void injectMVirtualVisitInsurancePresenter(AmWellInsuranceCostFragment instance,
      AmWellInsuranceCostPresenter mVirtualVisitInsurancePresenter) {
    instance.mVirtualVisitInsurancePresenter = mVirtualVisitInsurancePresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.insurance.AmWellInsuranceCostFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(AmWellInsuranceCostFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
