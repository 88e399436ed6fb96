/*
 * Injects a payment fragment's dependencies with Dagger. It holds one Provider per injected field,
 * and injectMembers takes a value from each provider and stores it in the fragment. The first four
 * values go into fields declared on the base fragment through BaseFragment_MembersInjector. The
 * last two go into fields of the fragment itself. The constructor and create only capture the
 * providers, so nothing is resolved until injectMembers runs.
 */
package com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AmWellPaymentFragment_MembersInjector implements MembersInjector<AmWellPaymentFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  /**
   * Feeds the base fragment's mGeneralPreferenceHelper2 field. A separate provider of the same
   * type feeds the fragment's own mGeneralPreferenceHelper, so the two fields get the same or
   * different instances depending on how each binding is scoped.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<AmWellPaymentPresenter> mVirtualVisitPaymentPresenterProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  public AmWellPaymentFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellPaymentPresenter> mVirtualVisitPaymentPresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mVirtualVisitPaymentPresenterProvider = mVirtualVisitPaymentPresenterProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
  }

  /**
   * Wraps the six providers in a new injector. The argument order must match the constructor's,
   * because two of the parameters share the GeneralPreferenceHelper type and a swap would still
   * compile.
   */
  public static MembersInjector<AmWellPaymentFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AmWellPaymentPresenter> mVirtualVisitPaymentPresenterProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider) {
    return new AmWellPaymentFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mVirtualVisitPaymentPresenterProvider, mGeneralPreferenceHelperProvider);
  }

  @Override
  public void injectMembers(AmWellPaymentFragment instance) {
    // Base-class fields are set before the subclass's own fields. Every get() call happens here,
    // so an unscoped binding yields a new object for each injected fragment.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMVirtualVisitPaymentPresenter(instance, mVirtualVisitPaymentPresenterProvider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
  }

  /**
   * Assigns the field directly, so AmWellPaymentFragment.mVirtualVisitPaymentPresenter must stay
   * non-private and visible from this package. The annotation records which field this method
   * targets.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment.mVirtualVisitPaymentPresenter")
  public static void injectMVirtualVisitPaymentPresenter(AmWellPaymentFragment instance,
      AmWellPaymentPresenter mVirtualVisitPaymentPresenter) {
    instance.mVirtualVisitPaymentPresenter = mVirtualVisitPaymentPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.initiateprocess.paymentsection.AmWellPaymentFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(AmWellPaymentFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }
}
