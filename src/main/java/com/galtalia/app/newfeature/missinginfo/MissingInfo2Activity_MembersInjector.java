/*
 * Fills the injectable fields of a MissingInfo2Activity through Dagger's MembersInjector contract.
 * Four providers are captured at construction. Each injectMembers call pulls one value from every
 * provider, writes the three fields declared on BaseActivity through BaseActivity_MembersInjector,
 * and then sets the activity's own m2Presenter. Whether a call yields a fresh object or a shared
 * one depends on how each Provider is bound, not on this class.
 */
package com.galtalia.app.newfeature.missinginfo;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MissingInfo2Activity_MembersInjector implements MembersInjector<MissingInfo2Activity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<MissingInfo2Presenter> m2PresenterProvider;

  public MissingInfo2Activity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<MissingInfo2Presenter> m2PresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.m2PresenterProvider = m2PresenterProvider;
  }

  public static MembersInjector<MissingInfo2Activity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider,
      Provider<RxBus> mRxBusProvider, Provider<MissingInfo2Presenter> m2PresenterProvider) {
    return new MissingInfo2Activity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, m2PresenterProvider);
  }

  /**
   * Base-class fields are written before m2Presenter, so by the time the presenter is assigned,
   * the analytics helper, the preference helper and the event bus are already on the instance.
   */
  @Override
  public void injectMembers(MissingInfo2Activity instance) {
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectM2Presenter(instance, m2PresenterProvider.get());
  }

  /**
   * Assigns the field directly, so m2Presenter must stay non-private and in this package; the
   * annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.missinginfo.MissingInfo2Activity.m2Presenter")
  public static void injectM2Presenter(MissingInfo2Activity instance,
      MissingInfo2Presenter m2Presenter) {
    instance.m2Presenter = m2Presenter;
  }
}
