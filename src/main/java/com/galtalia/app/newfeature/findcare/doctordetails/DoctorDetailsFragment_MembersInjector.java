/*
 * Fills the injected fields of a DoctorDetailsFragment from seven Dagger providers. The
 * constructor or create stores the providers. injectMembers then obtains one value from each
 * provider and writes the four base-fragment fields through BaseFragment_MembersInjector. After
 * those come the fragment's own event bus, presenter and parallax header controller. The three
 * static setters each write one of the fragment's own fields, for callers that already hold the
 * value.
 */
package com.galtalia.app.newfeature.findcare.doctordetails;

import com.galtalia.app.baseui.fragment.BaseFragment_MembersInjector;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.ParallaxHeaderController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DoctorDetailsFragment_MembersInjector
    implements MembersInjector<DoctorDetailsFragment> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<RxBus> mRxBus2Provider;

  private final Provider<StateUtils> mStateUtilsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider;

  /**
   * A second RxBus provider, separate from mRxBus2Provider: the base class and the fragment each
   * get their own get() result, and these are the same object only if the binding is scoped.
   */
  private final Provider<RxBus> mRxBusProvider;

  private final Provider<DoctorDetailsPresenter> mPresenterProvider;

  private final Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider;

  public DoctorDetailsFragment_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RxBus> mRxBusProvider,
      Provider<DoctorDetailsPresenter> mPresenterProvider,
      Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mRxBus2Provider = mRxBus2Provider;
    this.mStateUtilsProvider = mStateUtilsProvider;
    this.mGeneralPreferenceHelper2Provider = mGeneralPreferenceHelper2Provider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mParallaxHeaderControllerProvider = mParallaxHeaderControllerProvider;
  }

  /**
   * Parameters are positional and two share the RxBus type, so swapping mRxBus2Provider and
   * mRxBusProvider still compiles but feeds the wrong bus to each field.
   */
  public static MembersInjector<DoctorDetailsFragment> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<RxBus> mRxBus2Provider,
      Provider<StateUtils> mStateUtilsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelper2Provider,
      Provider<RxBus> mRxBusProvider,
      Provider<DoctorDetailsPresenter> mPresenterProvider,
      Provider<ParallaxHeaderController> mParallaxHeaderControllerProvider) {
    return new DoctorDetailsFragment_MembersInjector(
        mAnalyticsProvider,
        mRxBus2Provider,
        mStateUtilsProvider,
        mGeneralPreferenceHelper2Provider,
        mRxBusProvider,
        mPresenterProvider,
        mParallaxHeaderControllerProvider);
  }

  @Override
  public void injectMembers(DoctorDetailsFragment instance) {
    // Base-fragment fields go first, in the same order the SelectDependent injector uses, before
    // the subclass fields below.
    BaseFragment_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseFragment_MembersInjector.injectMRxBus2(instance, mRxBus2Provider.get());
    BaseFragment_MembersInjector.injectMStateUtils(instance, mStateUtilsProvider.get());
    BaseFragment_MembersInjector.injectMGeneralPreferenceHelper2(
        instance, mGeneralPreferenceHelper2Provider.get());
    // These direct assignments require all three fragment fields to be non-private and reachable
    // from this package.
    instance.mRxBus = mRxBusProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mParallaxHeaderController = mParallaxHeaderControllerProvider.get();
  }

  /**
   * Each field-signature annotation names the exact field its setter targets and only adds
   * metadata.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment.mRxBus")
  public static void injectMRxBus(DoctorDetailsFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment.mPresenter")
  public static void injectMPresenter(DoctorDetailsFragment instance, DoctorDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("com.galtalia.app.newfeature.findcare.doctordetails.DoctorDetailsFragment.mParallaxHeaderController")
  public static void injectMParallaxHeaderController(
      DoctorDetailsFragment instance, ParallaxHeaderController mParallaxHeaderController) {
    instance.mParallaxHeaderController = mParallaxHeaderController;
  }
}
