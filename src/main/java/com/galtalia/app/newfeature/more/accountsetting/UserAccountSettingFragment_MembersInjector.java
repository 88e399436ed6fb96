/*
 * Fills the injectable fields of an already constructed UserAccountSettingFragment from six
 * Providers that are held since construction. injectMembers first sets the four fields declared on
 * the base fragment through BaseFragment_MembersInjector. It then sets the fragment's own
 * mGeneralPreferenceHelper and mPresenter through the two static helpers below. Each Provider is
 * asked for a value exactly once per injectMembers call.
 */
package com.galtalia.app.newfeature.more.accountsetting;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.more.accountsetting.deleteaccount.DeleteAccountPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserAccountSettingFragment_MembersInjector implements MembersInjector<UserAccountSettingFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  /**
   * Feeds the inherited mGeneralPreferenceHelper2 field. It is a separate Provider from the one
   * below, so each field receives whatever its own Provider returns, and nothing here makes the
   * two values the same object.
   */
  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<DeleteAccountPresenter> mPresenterProvider;

  public UserAccountSettingFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<DeleteAccountPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The argument order must match the
   * constructor's. The two GeneralPreferenceHelper providers share a type, so swapping them still
   * compiles but sends each value to the other field.
   */
  public static MembersInjector<UserAccountSettingFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<DeleteAccountPresenter> mPresenterProvider) {
    return new UserAccountSettingFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mGeneralPreferenceHelperProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAccountSettingFragment instance) {
    // Inherited fields are set first, so the base-class members are already in place by the time
    // mPresenter is assigned.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so that field must not be private or this class will not compile.
   * The annotation records the field's fully qualified name.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment.mGeneralPreferenceHelper")
  public static void injectMGeneralPreferenceHelper(UserAccountSettingFragment instance,
      GeneralPreferenceHelper mGeneralPreferenceHelper) {
    instance.mGeneralPreferenceHelper = mGeneralPreferenceHelper;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.more.accountsetting.UserAccountSettingFragment.mPresenter")
  public static void injectMPresenter(UserAccountSettingFragment instance,
      DeleteAccountPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
