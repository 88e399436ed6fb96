/*
 * Fills the injectable fields of an existing MRNContactInfoFragment. Five providers are stored at
 * construction, and each injectMembers call takes one value from each. It passes analytics, RxBus,
 * StateUtils and GeneralPreferenceHelper to the BaseFragment_MembersInjector helpers, and only
 * then writes the contact-info presenter onto the fragment's own field. The static
 * injectMPresenterMRN can set that field by itself.
 */
package com.galtalia.app.newfeature.mrn.createaccount.steptwo;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MRNContactInfoFragment_MembersInjector implements MembersInjector<MRNContactInfoFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Typed to MRNContactInfoPresenter, unlike the about-you injector, so this step's fragment
   * receives its own presenter type.
   */
  private final Provider<MRNContactInfoPresenter> mPresenterMRNProvider;

  public MRNContactInfoFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MRNContactInfoPresenter> mPresenterMRNProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterMRNProvider = mPresenterMRNProvider;
  }

  /**
   * Returns the interface type and passes the arguments to the constructor in the same order.
   */
  public static MembersInjector<MRNContactInfoFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MRNContactInfoPresenter> mPresenterMRNProvider) {
    return new MRNContactInfoFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterMRNProvider);
  }

  @Override
  public void injectMembers(MRNContactInfoFragment instance) {
    // Base values are written before the presenter, so the base fields from this call are already
    // in place when mPresenterMRN is set.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenterMRN(instance, mPresenterMRNProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoFragment.mPresenterMRN")
  public static void injectMPresenterMRN(MRNContactInfoFragment instance,
      MRNContactInfoPresenter mPresenterMRN) {
    // Plain assignment to a package-visible field; a second call overwrites the earlier presenter.
    instance.mPresenterMRN = mPresenterMRN;
  }
}
