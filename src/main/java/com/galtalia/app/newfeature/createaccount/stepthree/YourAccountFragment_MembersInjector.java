/*
 * Sets the dependency fields of an existing YourAccountFragment instance, in the form of Dagger's
 * MembersInjector. One Provider is kept per field. injectMembers pulls a value from each provider,
 * passes the four inherited fields to BaseFragment_MembersInjector, and then sets the fragment's
 * own presenter. Callers build the injector through create and must call injectMembers before the
 * fragment reads any of these fields.
 */
package com.galtalia.app.newfeature.createaccount.stepthree;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class YourAccountFragment_MembersInjector implements MembersInjector<YourAccountFragment> {
  /**
   * Each provider is asked again on every injectMembers call. Whether two fragments share an
   * instance depends on the scope behind the provider, not on this class.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<YourAccountPresenter> mPresenterProvider;

  public YourAccountFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<YourAccountPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor and only wraps the five providers. No dependency is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<YourAccountFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<YourAccountPresenter> mPresenterProvider) {
    return new YourAccountFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(YourAccountFragment instance) {
    // Base-class fields go first and the subclass field last. Each get() runs just before its
    // assignment, so a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The write is a direct field
   * assignment, so mPresenter must be reachable from this package, and a null argument is stored
   * as null.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.createaccount.stepthree.YourAccountFragment.mPresenter")
  public static void injectMPresenter(YourAccountFragment instance,
      YourAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
