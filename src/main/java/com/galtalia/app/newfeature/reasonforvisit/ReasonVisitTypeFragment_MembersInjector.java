/*
 * Fills the injectable fields of a ReasonVisitTypeFragment from six providers. Four values go into
 * fields declared for the base fragment, through BaseFragment_MembersInjector. Two presenters are
 * written directly into the fragment's own fields: its ReasonVisitTypePresenter and a
 * SymptomPresenter from the symptoms feature. Each provider is asked again on every injectMembers
 * call, so a fragment that is injected twice may receive new objects unless the bindings are
 * scoped.
 */
package com.galtalia.app.newfeature.reasonforvisit;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.symptoms.SymptomPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReasonVisitTypeFragment_MembersInjector
    implements MembersInjector<ReasonVisitTypeFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<ReasonVisitTypePresenter> mPresenterProvider;

  private final Provider<SymptomPresenter> mSymptomPresenterProvider;

  /**
   * All six providers carry different types, so swapping two arguments here or in create fails to
   * compile instead of silently mixing up the fields.
   */
  public ReasonVisitTypeFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ReasonVisitTypePresenter> mPresenterProvider,
      Provider<SymptomPresenter> mSymptomPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
    this.mSymptomPresenterProvider = mSymptomPresenterProvider;
  }

  public static MembersInjector<ReasonVisitTypeFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ReasonVisitTypePresenter> mPresenterProvider,
      Provider<SymptomPresenter> mSymptomPresenterProvider) {
    return new ReasonVisitTypeFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mPresenterProvider,
        mSymptomPresenterProvider);
  }

  /**
   * The four base-fragment fields are filled before the two presenters, going from base class to
   * subclass. If any provider throws, the fields that come after it stay unset.
   */
  @Override
  public void injectMembers(ReasonVisitTypeFragment instance) {
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMSymptomPresenter(instance, mSymptomPresenterProvider.get());
  }

  /**
   * This is a plain field write, so mPresenter must be reachable from this package. The annotation
   * names the field that this method fills.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment.mPresenter")
  public static void injectMPresenter(
      ReasonVisitTypeFragment instance, ReasonVisitTypePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets mSymptomPresenter in the same way. Its value comes from its own provider, independent of
   * the reason-for-visit presenter.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.reasonforvisit.ReasonVisitTypeFragment.mSymptomPresenter")
  public static void injectMSymptomPresenter(
      ReasonVisitTypeFragment instance, SymptomPresenter mSymptomPresenter) {
    instance.mSymptomPresenter = mSymptomPresenter;
  }
}
