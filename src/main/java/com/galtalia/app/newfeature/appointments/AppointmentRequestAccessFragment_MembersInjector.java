/*
 * Fills the injected fields of an AppointmentRequestAccessFragment that has already been created.
 * It holds six providers. The first four feed fields written through BaseFragment_MembersInjector,
 * and the last two feed fields declared on the fragment itself, which the static inject methods
 * below assign. injectMembers runs all six writes in a fixed order, with the base-fragment fields
 * first. The constructor and create take the providers in that same order, so callers must not
 * swap the two same-typed pairs.
 */
package com.galtalia.app.newfeature.appointments;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AppointmentRequestAccessFragment_MembersInjector implements MembersInjector<AppointmentRequestAccessFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  /**
   * This provider and the next have the same type but feed different fields: this one feeds the
   * base fragment's mGeneralPreferenceHelper2, and the next feeds the fragment's own
   * mGeneralPreferenceHelper.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  /**
   * Separate from mStateUtilsProvider; each is queried on its own, so whether both fields end up
   * holding one object depends on what the two providers return.
   */
  private final Provider<StateUtils> stateUtilsProvider;

  public AppointmentRequestAccessFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.stateUtilsProvider = stateUtilsProvider;
  }

  public static MembersInjector<AppointmentRequestAccessFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<StateUtils> stateUtilsProvider) {
    return new AppointmentRequestAccessFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mGeneralPreferenceHelperProvider, stateUtilsProvider);
  }

  @Override
  public void injectMembers(AppointmentRequestAccessFragment instance) {
    // Base-fragment fields are written first, then the two fields owned by this fragment class.
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    injectStateUtils(instance, stateUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be accessible from this package; whatever value
   * arrives, including null, is stored as is.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(AppointmentRequestAccessFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }

  /**
   * Same direct assignment as above, for the fragment's own stateUtils field, which is distinct
   * from the base fragment's mStateUtils.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.AppointmentRequestAccessFragment.stateUtils")
  public static void injectStateUtils(AppointmentRequestAccessFragment instance,
      StateUtils stateUtils) {
    instance.stateUtils = stateUtils;
  }
}
