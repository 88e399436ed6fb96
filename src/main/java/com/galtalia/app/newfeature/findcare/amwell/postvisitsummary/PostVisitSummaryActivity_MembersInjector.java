/*
 * Fills the dependency fields of an already built PostVisitSummaryActivity. The four providers are
 * captured once, either through the constructor or through create. Each injectMembers call pulls a
 * value from every provider. The three fields declared on BaseActivity are set through
 * BaseActivity's own injector helpers. mPresenter is set by the static injectMPresenter, which can
 * also be called on its own to set just that field.
 */
package com.galtalia.app.newfeature.findcare.amwell.postvisitsummary;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PostVisitSummaryActivity_MembersInjector implements MembersInjector<PostVisitSummaryActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<PostVisitSummaryPresenter> mPresenterProvider;

  public PostVisitSummaryActivity_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<PostVisitSummaryPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostVisitSummaryActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<PostVisitSummaryPresenter> mPresenterProvider) {
    return new PostVisitSummaryActivity_MembersInjector(mAnalyticsProvider,
        mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  /**
   * The base activity fields are filled first and the presenter last. Whether each Provider.get()
   * returns a new or a shared object depends on how its binding is scoped.
   */
  @Override
  public void injectMembers(PostVisitSummaryActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field this method writes. The direct assignment needs
   * mPresenter to be visible from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.amwell.postvisitsummary.PostVisitSummaryActivity.mPresenter")
  public static void injectMPresenter(PostVisitSummaryActivity instance,
      PostVisitSummaryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
