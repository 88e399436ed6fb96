/*
 * Sets the analytics field that a NewWaitingRoomPresenter inherits from its base presenter,
 * fetching a fresh value from the provider on each injectMembers call. It is the same field step
 * NewWaitingRoomPresenter_Factory.get runs after construction, but it builds nothing.
 */
package com.galtalia.app.newfeature.waitingroom;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWaitingRoomPresenter_MembersInjector implements MembersInjector<NewWaitingRoomPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public NewWaitingRoomPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<NewWaitingRoomPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new NewWaitingRoomPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(NewWaitingRoomPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
