/*
 * Injects dependencies into an already created ContactInfoFragment for Dagger. The five stored
 * providers are read only inside injectMembers. That method sends the shared base-fragment fields
 * (analytics, event bus, state utilities, preferences) through BaseFragment_MembersInjector, then
 * writes the step-two presenter. The fragment has to be injected before any code touches these
 * fields.
 */
package com.galtalia.app.newfeature.createaccount.steptwo;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ContactInfoFragment_MembersInjector implements MembersInjector<ContactInfoFragment> {
  /**
   * All providers are kept rather than resolved values, so each injection can receive instances
   * according to the provider's own scoping.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Supplies the screen-specific presenter, the only field this class writes itself rather than
   * handing off to the base injector.
   */
  private final Provider<ContactInfoPresenter> mPresenterProvider;

  public ContactInfoFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ContactInfoPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that just forwards the providers to the constructor and performs no
   * lookups.
   */
  public static MembersInjector<ContactInfoFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ContactInfoPresenter> mPresenterProvider) {
    return new ContactInfoFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactInfoFragment instance) {
    // Ordering goes from the base class to the subclass. Because each provider is called right
    // before its field is set, an exception midway leaves the fields already written in place.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records which field is written. The plain assignment means mPresenter must be
   * visible to this package, and null is accepted and stored unchanged.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.createaccount.steptwo.ContactInfoFragment.mPresenter")
  public static void injectMPresenter(ContactInfoFragment instance,
      ContactInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
