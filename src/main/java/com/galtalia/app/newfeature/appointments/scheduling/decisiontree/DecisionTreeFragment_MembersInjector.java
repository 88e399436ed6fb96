/*
 * Fills the injectable fields of an existing DecisionTreeFragment from five stored providers. Each
 * injectMembers call fetches one value per provider. It writes the four base-fragment fields
 * through BaseFragment_MembersInjector and then sets the fragment's own presenter with
 * injectMPresenter. The fragment must already be constructed, because this class only assigns
 * fields.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DecisionTreeFragment_MembersInjector implements MembersInjector<DecisionTreeFragment> {
  /**
   * Supplies analytics for the base fragment; the three providers after it also target
   * base-fragment fields.
   */
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * Supplies the one field declared on DecisionTreeFragment itself.
   */
  private final Provider<DecisionTreePresenter> mPresenterProvider;

  public DecisionTreeFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<DecisionTreePresenter> mPresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DecisionTreeFragment> create(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<DecisionTreePresenter> mPresenterProvider) {
    // Only wraps the providers; no values are requested until injectMembers is called.
    return new DecisionTreeFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DecisionTreeFragment instance) {
    // Order is base fields first, presenter last; an exception from any provider aborts the rest
    // and leaves the later fields unset.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which requires mPresenter to be accessible from this package; the
   * annotation records the field's full path.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.appointments.scheduling.decisiontree.DecisionTreeFragment.mPresenter")
  public static void injectMPresenter(DecisionTreeFragment instance,
      DecisionTreePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
