/*
 * Fills the injectable fields of a MoreFragment. It holds five providers. injectMembers pulls one
 * value from each, writes the analytics helper, the event bus, StateUtils and the preference
 * helper into fields declared on BaseFragment through BaseFragment_MembersInjector, and finally
 * sets the fragment's own mPresenter. MoreFragment reads mGeneralPreferenceHelper2 and mPresenter
 * from its view callbacks, so both must be set before those callbacks run.
 */
package com.galtalia.app.newfeature.more;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<MorePresenter> mPresenterProvider;

  public MoreFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MorePresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MorePresenter> mPresenterProvider) {
    return new MoreFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  /**
   * Base-class fields are written first and the presenter last. Each call asks every provider
   * again, so injecting the same fragment twice replaces the fields with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(MoreFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The assignment is made from this class, so MoreFragment.mPresenter must stay non-private and
   * in this package.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.MoreFragment.mPresenter")
  public static void injectMPresenter(MoreFragment instance, MorePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
