/*
 * Fills the injectable fields of a MyHealthFragment from Dagger providers. The constructor, or
 * create, stores seven providers. On each call, injectMembers takes one value from every provider
 * and writes it. The four fields declared on the base fragment go through
 * BaseFragment_MembersInjector first, then the three fields of MyHealthFragment itself go through
 * the static inject methods below. Those methods assign the fields directly, so the fields cannot
 * be private.
 */
package com.galtalia.app.newfeature.myhealth;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyHealthFragment_MembersInjector implements MembersInjector<MyHealthFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * mRxBus2Provider and mRxBusProvider both supply RxBus but feed different fields. This one fills
   * mRxBus2 on the base fragment; the other fills mRxBus on MyHealthFragment.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  /**
   * Fills the base fragment's mGeneralPreferenceHelper2. The provider below, of the same type,
   * fills the fragment's own mGeneralPreferenceHelper.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<MyHealthPresenter> mPresenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public MyHealthFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<MyHealthPresenter> mPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  /**
   * Two pairs of parameters share a type, so swapping them in a call would still compile but would
   * fill the wrong field. The order must match the constructor exactly.
   */
  public static MembersInjector<MyHealthFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<MyHealthPresenter> mPresenterProvider,
      Provider<RxBus> mRxBusProvider) {
    return new MyHealthFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mGeneralPreferenceHelperProvider, mPresenterProvider, mRxBusProvider);
  }

  /**
   * Base-class fields are written before this class's own. Every call invokes get on all seven
   * providers, so each fragment receives whatever those providers hand out at that moment.
   */
  @Override
  public void injectMembers(MyHealthFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * The annotation names the target field as a fully qualified string, which must be updated if
   * that field is renamed or moved.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.myhealth.MyHealthFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(MyHealthFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.myhealth.MyHealthFragment.mPresenter")
  public static void injectMPresenter(MyHealthFragment instance, MyHealthPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.myhealth.MyHealthFragment.mRxBus")
  public static void injectMRxBus(MyHealthFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
