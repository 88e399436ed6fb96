/*
 * Fills the injected fields of a SelectDependentFragment from five Dagger providers. The
 * constructor or create stores the providers once. Each injectMembers call then asks every
 * provider for a value and writes it into the fragment. It fills the four fields declared on the
 * base fragment first, through BaseFragment_MembersInjector, and then the fragment's own presenter
 * field. The static injectMPresenter sets only the presenter, for a caller that already holds one.
 */
package com.galtalia.app.newfeature.findcare.amwell.selectdependent;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectDependentFragment_MembersInjector implements MembersInjector<SelectDependentFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Supplies the presenter; whether each get() returns a new presenter or a shared one depends on
   * how the binding is scoped, not on this class.
   */
  private final Provider<SelectDependentPresenter> mPresenterProvider;

  public SelectDependentFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectDependentPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectDependentFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SelectDependentPresenter> mPresenterProvider) {
    return new SelectDependentFragment_MembersInjector(
        mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectDependentFragment instance) {
    // Providers are queried on every injection rather than cached here, so two fragments injected
    // by the same injector receive whatever each provider's scoping yields.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    // Direct field assignment requires mPresenter to be visible from this package; making the
    // field private would stop this line from compiling.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The annotation only records the fully qualified field this setter targets; it does not change
   * the assignment.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.selectdependent.SelectDependentFragment.mPresenter")
  public static void injectMPresenter(SelectDependentFragment instance, SelectDependentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
