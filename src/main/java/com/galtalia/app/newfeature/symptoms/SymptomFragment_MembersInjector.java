/*
 * Fills the injectable fields of a SymptomFragment: four fields declared on its base fragment,
 * then its own mSymptomPresenter. The providers are handed in once, through create or the
 * constructor, and kept. Each injectMembers call asks every provider for a value and writes it
 * into the given instance, base-class fields first. injectMSymptomPresenter sets only the
 * presenter field, for callers that already hold a presenter.
 */
package com.galtalia.app.newfeature.symptoms;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SymptomFragment_MembersInjector implements MembersInjector<SymptomFragment> {
  /**
   * There is one provider per injected field, and each is named after the field it feeds, so
   * mRxBus2Provider goes to the base class's injectMRxBus2 helper.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<SymptomPresenter> mSymptomPresenterProvider;

  public SymptomFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SymptomPresenter> mSymptomPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mSymptomPresenterProvider = mSymptomPresenterProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor and builds a new injector on every
   * call.
   */
  public static MembersInjector<SymptomFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<SymptomPresenter> mSymptomPresenterProvider) {
    return new SymptomFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mSymptomPresenterProvider);
  }

  @Override
  public void injectMembers(SymptomFragment instance) {
    // get() is called anew on every injection, so whether two fragments share an object depends on
    // how each provider is bound, not on this class.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, mGeneralPreferenceHelper2Provider.get());
    // The field is written directly rather than through a setter, so mSymptomPresenter must stay
    // non-private and in this package or this line stops compiling.
    instance.mSymptomPresenter = mSymptomPresenterProvider.get();
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.symptoms.SymptomFragment.mSymptomPresenter")
  public static void injectMSymptomPresenter(
      SymptomFragment instance, SymptomPresenter mSymptomPresenter) {
    instance.mSymptomPresenter = mSymptomPresenter;
  }
}
