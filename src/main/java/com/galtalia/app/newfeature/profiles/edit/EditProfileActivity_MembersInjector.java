/*
 * Fills the injectable fields of an EditProfileActivity that already exists, following Dagger's
 * MembersInjector contract. Five providers are captured at construction, and each is asked for a
 * value only when injectMembers runs, so whether an injection reuses or creates objects depends on
 * how each provider is bound. Three fields inherited from the activity base class are set through
 * BaseActivity_MembersInjector. The two presenter fields declared on EditProfileActivity are then
 * set by this class's static helpers.
 */
package com.galtalia.app.newfeature.profiles.edit;

import com.galtalia.app.baseui.BaseActivity_MembersInjector;
import com.galtalia.app.model.event.RxBus;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.newfeature.profiles.details.ProfileDetailsPresenter;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  private final Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<EditProfilePresenter> mPresenterProvider;

  private final Provider<ProfileDetailsPresenter> mProfilePresenterProvider;

  public EditProfileActivity_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider,
      Provider<EditProfilePresenter> mPresenterProvider,
      Provider<ProfileDetailsPresenter> mProfilePresenterProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mGeneralPreferenceHelperProvider = mGeneralPreferenceHelperProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mProfilePresenterProvider = mProfilePresenterProvider;
  }

  /**
   * Static equivalent of the constructor that returns the MembersInjector interface, so callers
   * hold only the injection contract.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<AnalyticsUtil> mAnalyticsProvider,
      Provider<GeneralPreferenceHelper> mGeneralPreferenceHelperProvider, Provider<RxBus> mRxBusProvider,
      Provider<EditProfilePresenter> mPresenterProvider,
      Provider<ProfileDetailsPresenter> mProfilePresenterProvider) {
    return new EditProfileActivity_MembersInjector(mAnalyticsProvider,
        mGeneralPreferenceHelperProvider, mRxBusProvider,
        mPresenterProvider, mProfilePresenterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Inherited fields go first and the presenters last. A provider that throws stops the sequence
    // and leaves every later field unassigned.
    BaseActivity_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectMGeneralPreferenceHelper(instance, mGeneralPreferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectMRxBus(instance, mRxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMProfilePresenter(instance, mProfilePresenterProvider.get());
  }

  /**
   * The annotation names the exact field written below. The assignment stores the given value as
   * is, null included, without calling any setter.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.edit.EditProfileActivity.mPresenter")
  public static void injectMPresenter(EditProfileActivity instance,
      EditProfilePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same pattern for the profile-details presenter, which the activity holds alongside its own
   * edit presenter.
   */
  @InjectedFieldSignature("com.galtalia.app.newfeature.profiles.edit.EditProfileActivity.mProfilePresenter")
  public static void injectMProfilePresenter(EditProfileActivity instance,
      ProfileDetailsPresenter mProfilePresenter) {
    instance.mProfilePresenter = mProfilePresenter;
  }
}
