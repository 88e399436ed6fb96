/*
 * Supplies a SendFeedbackFragment with its dependencies through Dagger's MembersInjector contract.
 * Five providers are held from construction. injectMembers pulls one value from each, hands the
 * first four to the BaseFragment injector helpers, and sets the fragment's own presenter last. The
 * static injectMPresenter writes that field directly, so it can also be called on its own for that
 * one field.
 */
package com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback;

import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SendFeedbackFragment_MembersInjector implements MembersInjector<SendFeedbackFragment> {
  private final Provider<AnalyticsUtil> analyticsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<StateUtils> stateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider;

  private final Provider<SendFeedbackPresenter> presenterProvider;

  /**
   * Each provider is stored unchanged and queried only when injectMembers runs, so building the
   * injector does not create any dependency yet.
   */
  public SendFeedbackFragment_MembersInjector(Provider<AnalyticsUtil> analyticsProvider,
      Provider<RxBus> rxBusProvider, Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<SendFeedbackPresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rxBusProvider = rxBusProvider;
    this.stateUtilsProvider = stateUtilsProvider;
    this.generalPreferenceHelperProvider = generalPreferenceHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendFeedbackFragment> create(
      Provider<AnalyticsUtil> analyticsProvider, Provider<RxBus> rxBusProvider,
      Provider<StateUtils> stateUtilsProvider,
      Provider<GeneralPreferenceHelper> generalPreferenceHelperProvider,
      Provider<SendFeedbackPresenter> presenterProvider) {
    return new SendFeedbackFragment_MembersInjector(analyticsProvider, rxBusProvider, stateUtilsProvider, generalPreferenceHelperProvider, presenterProvider);
  }

  /**
   * Each call invokes get() on all five providers once, in the order analytics, bus, state
   * utilities, preferences, presenter. Whether that yields a fresh object or a shared one depends
   * on how each provider is bound.
   */
  @Override
  public void injectMembers(SendFeedbackFragment instance) {
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMRxBus2(instance, rxBusProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMStateUtils(instance, stateUtilsProvider.get());
    com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, generalPreferenceHelperProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method fills; the assignment needs
   * mPresenter to be accessible from this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.helpandfeelback.sendfeedback.SendFeedbackFragment.mPresenter")
  public static void injectMPresenter(SendFeedbackFragment instance,
      SendFeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
