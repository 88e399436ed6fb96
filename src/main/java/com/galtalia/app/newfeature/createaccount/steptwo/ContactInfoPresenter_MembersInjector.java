/*
 * Sets the one inherited analytics field on a ContactInfoPresenter that already exists, by
 * delegating to BasePresenter_MembersInjector. The provider is queried on each injectMembers call,
 * and create merely wraps it without resolving anything.
 */
package com.galtalia.app.newfeature.createaccount.steptwo;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactInfoPresenter_MembersInjector implements MembersInjector<ContactInfoPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public ContactInfoPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<ContactInfoPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new ContactInfoPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(ContactInfoPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
