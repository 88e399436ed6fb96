/*
 * Fills the injectable fields of a LinkMyHealthChartActivity that already exists, using four
 * providers handed in at construction. injectMembers takes one value from each provider. It passes
 * the analytics, preference-helper and bus values to the BaseActivity injector's static setters,
 * and the MRNContactInfoPresenter to this class's own setter. The static injectMPresenterMRN can
 * also set that one field without building an injector.
 */
package com.galtalia.app.newfeature.mychart;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LinkMyHealthChartActivity_MembersInjector implements MembersInjector<LinkMyHealthChartActivity> {
  /**
   * The providers stay unresolved until injectMembers runs, so building this injector creates no
   * dependency; whether repeated get() calls share one object is decided by each provider, not
   * here.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<MRNContactInfoPresenter> mPresenterMRNProvider;

  public LinkMyHealthChartActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider, Provider<MRNContactInfoPresenter> mPresenterMRNProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterMRNProvider = mPresenterMRNProvider;
  }

  public static MembersInjector<LinkMyHealthChartActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider, Provider<MRNContactInfoPresenter> mPresenterMRNProvider) {
    return new LinkMyHealthChartActivity_MembersInjector(mAnalyticsProvider, mGeneralPreferenceHelperProvider, mRxBusProvider, mPresenterMRNProvider);
  }

  @Override
  public void injectMembers(LinkMyHealthChartActivity instance) {
      // Inherited fields are written before the activity's own presenter; if any get() throws, the
      // fields already written keep their new values and the later ones are left as they were.
      BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
      BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
      injectMPresenterMRN(instance, mPresenterMRNProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment from another
   * class means that field cannot be private.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.LinkMyHealthChartActivity.mPresenterMRN")
  public static void injectMPresenterMRN(LinkMyHealthChartActivity instance,
      MRNContactInfoPresenter mPresenterMRN) {
    instance.mPresenterMRN = mPresenterMRN;
  }
}
