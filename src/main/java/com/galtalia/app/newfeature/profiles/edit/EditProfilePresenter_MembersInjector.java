/*
 * Assigns the one injectable field of an existing EditProfilePresenter, the analytics object
 * inherited from the presenter base class. It delegates to BasePresenter_MembersInjector, taking a
 * value from the provider on each injectMembers call.
 */
package com.galtalia.app.newfeature.profiles.edit;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public EditProfilePresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new EditProfilePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
