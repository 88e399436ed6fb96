/*
 * Supplies the analytics instance. Each get resolves the Application from its provider, passes it
 * to the module's provideTracker and rejects a null result through checkNotNull with the shown
 * message.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleAnalyticsModule_ProvideTrackerFactory
    implements Factory<FirebaseAnalytics> {
  private final GoogleAnalyticsModule module;

  /**
   * Resolved on each get call, not at construction.
   */
  private final Provider<Application> appProvider;

  public GoogleAnalyticsModule_ProvideTrackerFactory(
      GoogleAnalyticsModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return Preconditions.checkNotNull(
        module.provideTracker(appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleAnalyticsModule_ProvideTrackerFactory create(
      GoogleAnalyticsModule module, Provider<Application> appProvider) {
    return new GoogleAnalyticsModule_ProvideTrackerFactory(module, appProvider);
  }

  /**
   * Static variant for a caller that already has the module and the Application. It uses the same
   * delegation and null check.
   */
  public static FirebaseAnalytics provideTracker(
      GoogleAnalyticsModule instance, Application app) {
    return Preconditions.checkNotNull(
        instance.provideTracker(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
