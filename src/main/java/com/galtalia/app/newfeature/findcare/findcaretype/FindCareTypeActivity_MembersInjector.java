/*
 * Fills the injected fields of an existing FindCareTypeActivity. Three fields belong to the base
 * activity and are set through BaseActivity_MembersInjector, then the activity's own presenter is
 * set through injectMPresenter. Values are pulled from the four providers held since construction,
 * once per injectMembers call, so repeating the call overwrites every field.
 */
package com.galtalia.app.newfeature.findcare.findcaretype;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FindCareTypeActivity_MembersInjector implements MembersInjector<FindCareTypeActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<FindCareTypePresenter> mPresenterProvider;

  public FindCareTypeActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<FindCareTypePresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindCareTypeActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<FindCareTypePresenter> mPresenterProvider) {
    // Only stores the four providers; none is called here.
    return new FindCareTypeActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FindCareTypeActivity instance) {
    // Superclass fields go first. Unlike the fragment injector, there is no StateUtils field at
    // this level, so the base activity receives analytics, preferences and the event bus only.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field written. Static access lets other injection code assign
   * the presenter without holding this injector, and the assignment has no null check.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.findcaretype.FindCareTypeActivity.mPresenter")
  public static void injectMPresenter(FindCareTypeActivity instance,
      FindCareTypePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
