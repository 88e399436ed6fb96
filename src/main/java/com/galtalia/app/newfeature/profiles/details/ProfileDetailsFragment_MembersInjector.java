/*
 * Fills the injectable fields of a ProfileDetailsFragment from six stored providers. The
 * constructor and create only keep the providers, so nothing is resolved until injectMembers runs.
 * injectMembers writes the four base-fragment fields through BaseFragment_MembersInjector. It then
 * writes the fragment's own presenter and parallax header controller through the two static inject
 * methods in this class.
 */
package com.galtalia.app.newfeature.profiles.details;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.ParallaxHeaderController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProfileDetailsFragment_MembersInjector implements MembersInjector<ProfileDetailsFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * The last two providers serve fields declared on the fragment itself rather than on its base
   * class. The constructor and create take them in the same position, after the four base-class
   * providers.
   */
  private final Provider<ProfileDetailsPresenter> mProfileDetailsPresenterProvider;

  private final Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider;

  public ProfileDetailsFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ProfileDetailsPresenter> mProfileDetailsPresenterProvider,
      Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mProfileDetailsPresenterProvider = mProfileDetailsPresenterProvider;
    this.mParallaxHeaderControllerProvider = mParallaxHeaderControllerProvider;
  }

  public static MembersInjector<ProfileDetailsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<ProfileDetailsPresenter> mProfileDetailsPresenterProvider,
      Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider) {
    return new ProfileDetailsFragment_MembersInjector(mAnalyticsProvider, mRxBus2Provider, mStateUtilsProvider, mGeneralPreferenceHelper2Provider, mProfileDetailsPresenterProvider, mParallaxHeaderControllerProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsFragment instance) {
    // The order is fixed: the four base-class fields, then the presenter, then the controller.
    // Each provider is asked once per call, so injecting again overwrites all six fields with
    // newly requested values.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(instance, mGeneralPreferenceHelper2Provider.get());
    injectMProfileDetailsPresenter(instance, mProfileDetailsPresenterProvider.get());
    injectMParallaxHeaderController(instance, mParallaxHeaderControllerProvider.get());
  }

  /**
   * Writes mProfileDetailsPresenter directly, so that field must stay non-private and visible to
   * this package. The annotation records which field is written.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment.mProfileDetailsPresenter")
  public static void injectMProfileDetailsPresenter(
      ProfileDetailsFragment instance, ProfileDetailsPresenter mProfileDetailsPresenter) {
    instance.mProfileDetailsPresenter = mProfileDetailsPresenter;
  }

  /**
   * Like the presenter setter, this assigns without any check. A null controller from the provider
   * is stored as is, and a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.details.ProfileDetailsFragment.mParallaxHeaderController")
  public static void injectMParallaxHeaderController(
      ProfileDetailsFragment instance, ParallaxHeaderController mParallaxHeaderController) {
    instance.mParallaxHeaderController = mParallaxHeaderController;
  }
}
