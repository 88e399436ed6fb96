/*
 * Sets only the analytics field that LocationListPresenter inherits from its base presenter, on a
 * presenter that already exists; constructor arguments are supplied by
 * LocationListPresenter_Factory instead. Each injectMembers call takes one value from the
 * provider.
 */
package com.galtalia.app.newfeature.findcare.locationlisting;

import com.galtalia.app.newbasemvp.BasePresenter_MembersInjector;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListPresenter_MembersInjector implements MembersInjector<LocationListPresenter> {
  private final Provider<AnalyticsUtil> mAnalyticsProvider;

  public LocationListPresenter_MembersInjector(Provider<AnalyticsUtil> mAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<LocationListPresenter> create(
      Provider<AnalyticsUtil> mAnalyticsProvider) {
    return new LocationListPresenter_MembersInjector(mAnalyticsProvider);
  }

  @Override
  public void injectMembers(LocationListPresenter instance) {
    BasePresenter_MembersInjector.injectMAnalytics(instance, mAnalyticsProvider.get());
  }
}
