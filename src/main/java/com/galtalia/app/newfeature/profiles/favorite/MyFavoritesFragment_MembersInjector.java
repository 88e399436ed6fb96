/*
 * Fills the injectable fields of an existing MyFavoritesFragment. Four fields belong to the
 * fragment base class and are set through BaseFragment_MembersInjector. The presenter and the
 * fragment's own event-bus field are then set by this class's static helpers. Two separate RxBus
 * providers are held: one feeds the base class's mRxBus2 field and the other feeds the fragment's
 * mRxBus field. The two fields can therefore hold different bus instances unless both providers
 * are bound to return the same one.
 */
package com.galtalia.app.newfeature.profiles.favorite;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyFavoritesFragment_MembersInjector implements MembersInjector<MyFavoritesFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  /**
   * Feeds the base-class bus field and is kept apart from mRxBusProvider, so each of the two bus
   * fields follows its own binding.
   */
  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  private final Provider<MyFavoritePresenter> myFavoritePresenterProvider;

  private final Provider<RxBus> mRxBusProvider;

  public MyFavoritesFragment_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider, Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MyFavoritePresenter> myFavoritePresenterProvider, Provider<RxBus> mRxBusProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.myFavoritePresenterProvider = myFavoritePresenterProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<MyFavoritesFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider, Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<MyFavoritePresenter> myFavoritePresenterProvider, Provider<RxBus> mRxBusProvider) {
    return new MyFavoritesFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, myFavoritePresenterProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(MyFavoritesFragment instance) {
    // Base-class fields are assigned before the fragment's own. An exception from any provider
    // therefore leaves the remaining fields, including the presenter and mRxBus, unassigned.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMyFavoritePresenter(instance, myFavoritePresenterProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment.myFavoritePresenter")
  public static void injectMyFavoritePresenter(MyFavoritesFragment instance,
      MyFavoritePresenter myFavoritePresenter) {
    instance.myFavoritePresenter = myFavoritePresenter;
  }

  /**
   * Writes the fragment's own mRxBus field, distinct from the base-class field set through
   * injectMRxBus2. The value is stored directly, with no null check.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.favorite.MyFavoritesFragment.mRxBus")
  public static void injectMRxBus(MyFavoritesFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
