package com.galtalia.app.newfeature.createaccount.stepone;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutYouFragment_MembersInjector implements MembersInjector<AboutYouFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * This is the only provider specific to this fragment; the other four match those of the other
   * fragment injectors in this feature.
   */
  private final Provider<AboutYouPresenter> mPresenterProvider;

  public AboutYouFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AboutYouPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutYouFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<AboutYouPresenter> mPresenterProvider) {
    return new AboutYouFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutYouFragment instance) {
    // The inherited fields are written first and mPresenter last. The fragment can use none of
    // them until this method has returned.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller can set only the presenter without an injector instance.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.createaccount.stepone.AboutYouFragment.mPresenter")
  public static void injectMPresenter(AboutYouFragment instance, AboutYouPresenter mPresenter) {
    // This is a plain field assignment, which requires mPresenter to be visible within this
    // package.
    instance.mPresenter = mPresenter;
  }
}
