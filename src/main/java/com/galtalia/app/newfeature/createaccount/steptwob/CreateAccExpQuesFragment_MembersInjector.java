/*
 * Fills the injectable fields of a CreateAccExpQuesFragment with values from five Dagger providers
 * held since construction. injectMembers asks each provider for a value with get() and writes it
 * into the fragment. It sets the four fields inherited from the base fragment through
 * BaseFragment_MembersInjector's static setters, then assigns the presenter through this class's
 * own setter.
 */
package com.galtalia.app.newfeature.createaccount.steptwob;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateAccExpQuesFragment_MembersInjector implements MembersInjector<CreateAccExpQuesFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<LinkViaExpQuesPresenter> mPresenterProvider;

  public CreateAccExpQuesFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LinkViaExpQuesPresenter> mPresenterProvider) {
    // The constructor only stores the providers; no value is asked for until injectMembers runs.
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * The static factory builds the same injector the constructor would.
   */
  public static MembersInjector<CreateAccExpQuesFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LinkViaExpQuesPresenter> mPresenterProvider) {
    return new CreateAccExpQuesFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateAccExpQuesFragment instance) {
    // Inherited fields go through the base fragment's injector helpers, so they are filled the
    // same way for this subclass as for any other.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Each call asks the provider again, so injecting twice may give a different presenter,
    // depending on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the target field. The setter writes it directly, so mPresenter must stay
   * reachable from this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.createaccount.steptwob.CreateAccExpQuesFragment.mPresenter")
  public static void injectMPresenter(CreateAccExpQuesFragment instance,
      LinkViaExpQuesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
