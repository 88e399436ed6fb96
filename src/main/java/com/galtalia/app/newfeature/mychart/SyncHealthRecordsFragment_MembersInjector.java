/*
 * Fills the seven injectable fields of an existing SyncHealthRecordsFragment from providers
 * captured at construction. Four values go through the BaseFragment injector's static setters:
 * analytics, the second bus, state utilities and the second preference helper. The three
 * presenters (contact info, security questions, set password) are written by this class's own
 * static setters. Each injectMembers call invokes get() on every provider exactly once, in field
 * order, so injecting the same fragment twice stores whatever the providers return on the second
 * call.
 */
package com.galtalia.app.newfeature.mychart;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.createaccount.stepfour.CreateSecurityQuestionsPresenter;
import com.galtalia.app.newfeature.mrn.createaccount.steptwo.MRNContactInfoPresenter;
import com.galtalia.app.newfeature.mrn.setpassword.resetpassword.SetPasswordPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SyncHealthRecordsFragment_MembersInjector implements MembersInjector<SyncHealthRecordsFragment> {
  /**
   * Each provider is held unresolved until injectMembers runs, so constructing this injector does
   * not build any of the seven dependencies.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<MRNContactInfoPresenter> mPreseterProvider;

  private final Provider<CreateSecurityQuestionsPresenter> mCreateSecurityQuestionsPresenterProvider;

  private final Provider<SetPasswordPresenter> mPasswordPresenterProvider;

  public SyncHealthRecordsFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MRNContactInfoPresenter> mPreseterProvider,
      Provider<CreateSecurityQuestionsPresenter> mCreateSecurityQuestionsPresenterProvider,
      Provider<SetPasswordPresenter> mPasswordPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPreseterProvider = mPreseterProvider;
    this.mCreateSecurityQuestionsPresenterProvider = mCreateSecurityQuestionsPresenterProvider;
    this.mPasswordPresenterProvider = mPasswordPresenterProvider;
  }

  /**
   * Same as the constructor: the seven arguments go in the same order and are stored one to one in
   * the matching fields.
   */
  public static MembersInjector<SyncHealthRecordsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MRNContactInfoPresenter> mPreseterProvider,
      Provider<CreateSecurityQuestionsPresenter> mCreateSecurityQuestionsPresenterProvider,
      Provider<SetPasswordPresenter> mPasswordPresenterProvider) {
    return new SyncHealthRecordsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPreseterProvider, mCreateSecurityQuestionsPresenterProvider, mPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SyncHealthRecordsFragment instance) {
      // The four inherited fields are written before the fragment's own presenters; a get() that
      // throws partway leaves the earlier fields set and the later ones untouched.
      BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
      BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
      BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
      BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
      // The three presenter values are stored exactly as their providers return them, with no null
      // check in between.
      injectMPreseter(instance, mPreseterProvider.get());
      injectMCreateSecurityQuestionsPresenter(instance, mCreateSecurityQuestionsPresenterProvider.get());
      injectMPasswordPresenter(instance, mPasswordPresenterProvider.get());
  }

  /**
   * Each static setter writes the one field named in its annotation, so a single presenter can be
   * set without the other six values.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment.mPreseter")
  public static void injectMPreseter(SyncHealthRecordsFragment instance,
      MRNContactInfoPresenter mPreseter) {
    instance.mPreseter = mPreseter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment.mCreateSecurityQuestionsPresenter")
  public static void injectMCreateSecurityQuestionsPresenter(SyncHealthRecordsFragment instance,
      CreateSecurityQuestionsPresenter mCreateSecurityQuestionsPresenter) {
    instance.mCreateSecurityQuestionsPresenter = mCreateSecurityQuestionsPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.mychart.SyncHealthRecordsFragment.mPasswordPresenter")
  public static void injectMPasswordPresenter(SyncHealthRecordsFragment instance,
      SetPasswordPresenter mPasswordPresenter) {
    instance.mPasswordPresenter = mPasswordPresenter;
  }
}
