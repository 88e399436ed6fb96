/*
 * Fills the injectable fields of an existing CreateAccountViaCodeActivity as a Dagger
 * MembersInjector. Four providers are held from construction. Each injectMembers call asks each
 * provider for one value, sets the three base-activity fields through
 * BaseActivity_MembersInjector, and then sets the activity's own presenter field. Unlike the
 * compare-care activity injector, no location service is set.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateAccountViaCodeActivity_MembersInjector implements MembersInjector<CreateAccountViaCodeActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<CreateAccountViaCodePresenter> mPresenterProvider;

  public CreateAccountViaCodeActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<CreateAccountViaCodePresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateAccountViaCodeActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<CreateAccountViaCodePresenter> mPresenterProvider) {
    return new CreateAccountViaCodeActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateAccountViaCodeActivity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static so the presenter field can be set directly from a value; it assigns
   * mPresenter without any null check.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.createaccount.createaccountviacode.CreateAccountViaCodeActivity.mPresenter")
  public static void injectMPresenter(CreateAccountViaCodeActivity instance,
      CreateAccountViaCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
