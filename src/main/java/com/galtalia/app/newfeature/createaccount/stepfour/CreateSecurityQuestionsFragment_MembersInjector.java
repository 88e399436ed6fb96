package com.galtalia.app.newfeature.createaccount.stepfour;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateSecurityQuestionsFragment_MembersInjector implements MembersInjector<CreateSecurityQuestionsFragment> {
  /**
   * Provider order here matches the parameter order of the constructor and create, so any new
   * dependency must be added in the same position in all three places.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<CreateSecurityQuestionsPresenter> mPresenterProvider;

  public CreateSecurityQuestionsFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<CreateSecurityQuestionsPresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateSecurityQuestionsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<CreateSecurityQuestionsPresenter> mPresenterProvider) {
    return new CreateSecurityQuestionsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateSecurityQuestionsFragment instance) {
    // Base-class fields are set before the subclass field. All of this runs after construction, so
    // the fragment's constructor cannot rely on any of these fields.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a caller can set only the presenter without building an injector or touching the
   * base-class fields.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsFragment.mPresenter")
  public static void injectMPresenter(CreateSecurityQuestionsFragment instance,
      CreateSecurityQuestionsPresenter mPresenter) {
    // This is a direct field write, so mPresenter must stay non-private in
    // CreateSecurityQuestionsFragment, which shares this package.
    instance.mPresenter = mPresenter;
  }
}
