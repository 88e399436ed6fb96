/*
 * Fills a LinkViaExpQuesFragment's injected fields from five held providers. It writes four
 * base-fragment values through BaseFragment_MembersInjector, then sets the fragment's own
 * question-screen presenter. The same injector can be reused across fragments because its only
 * state is the providers.
 */
package com.galtalia.app.newfeature.mychart.linkviaexperian.questions;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkViaExpQuesFragment_MembersInjector implements MembersInjector<LinkViaExpQuesFragment> {
  /**
   * Matches the provider set of the personal-info fragment's injector except for the presenter
   * type, since both fragments fill the same four base-fragment fields.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<LinkViaExpQuesPresenter> mPresenterProvider;

  /**
   * Only stores providers; no dependency is created until injectMembers runs.
   */
  public LinkViaExpQuesFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LinkViaExpQuesPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static MembersInjector<LinkViaExpQuesFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<LinkViaExpQuesPresenter> mPresenterProvider) {
    return new LinkViaExpQuesFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  /**
   * Makes one get per provider per call. The presenter field is written last, after all inherited
   * fields, and no null checks are made here.
   */
  @Override
  public void injectMembers(LinkViaExpQuesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes mPresenter directly, which requires the field to be non-private and reachable from this
   * package. It may also be called alone to set only the presenter.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.linkviaexperian.questions.LinkViaExpQuesFragment.mPresenter")
  public static void injectMPresenter(LinkViaExpQuesFragment instance,
      LinkViaExpQuesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
