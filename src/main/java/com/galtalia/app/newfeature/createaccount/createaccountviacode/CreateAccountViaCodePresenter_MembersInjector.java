/*
 * Sets the analytics field inherited by an existing CreateAccountViaCodePresenter, taking one
 * AnalyticsUtil from the stored provider on each injectMembers call. It repeats the field step
 * that CreateAccountViaCodePresenter_Factory.get performs after construction and leaves the model
 * and preference helper untouched.
 */
package com.galtalia.app.newfeature.createaccount.createaccountviacode;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountViaCodePresenter_MembersInjector implements MembersInjector<CreateAccountViaCodePresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public CreateAccountViaCodePresenter_MembersInjector(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<CreateAccountViaCodePresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new CreateAccountViaCodePresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(CreateAccountViaCodePresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
