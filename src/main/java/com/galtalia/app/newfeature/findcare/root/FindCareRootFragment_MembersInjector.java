/*
 * Fills the injectable fields of an already created FindCareRootFragment from six providers held
 * since construction. injectMembers sets the four BaseFragment fields through
 * BaseFragment_MembersInjector, then the fragment's own mPresenter and mRxBus, taking one value
 * from each provider per call. The static setters assign one field each, so other code can inject
 * a single dependency without building this class.
 */
package com.galtalia.app.newfeature.findcare.root;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FindCareRootFragment_MembersInjector implements MembersInjector<FindCareRootFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Supplies the base class field mRxBus2, separate from mRxBusProvider, which supplies the
   * fragment's own mRxBus.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Queried on every injection, so a second injectMembers on the same fragment overwrites
   * mPresenter with the provider's next result.
   */
  private final Provider<FindCareRootPresenter> mPresenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public FindCareRootFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<FindCareRootPresenter> mPresenterProvider, Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<FindCareRootFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<FindCareRootPresenter> mPresenterProvider, Provider<RxBus> mRxBusProvider) {
    // Equivalent to the constructor, returned as the MembersInjector interface.
    return new FindCareRootFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider,
        mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(FindCareRootFragment instance) {
    // Inherited fields are set before mPresenter and mRxBus, so the subclass fields are assigned
    // last.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.root.FindCareRootFragment.mPresenter")
  public static void injectMPresenter(FindCareRootFragment instance,
      FindCareRootPresenter mPresenter) {
    // Direct assignment without a null check; the field must be visible from this package.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.root.FindCareRootFragment.mRxBus")
  public static void injectMRxBus(FindCareRootFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
