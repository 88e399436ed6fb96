/*
 * Supplies AnalyticsUtil instances by taking an Application and a FirebaseAnalytics from their
 * providers and passing them to UtilsModule.provideAnalyticsUtils. get() asks both providers again
 * on every call. The static provideAnalyticsUtils lets a caller that already holds the
 * dependencies call the module directly.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.util.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideAnalyticsUtilsFactory implements Factory<AnalyticsUtil> {
  private final UtilsModule module;

  private final Provider<Application> appProvider;

  private final Provider<FirebaseAnalytics> trackerProvider;

  public UtilsModule_ProvideAnalyticsUtilsFactory(
      UtilsModule module,
      Provider<Application> appProvider,
      Provider<FirebaseAnalytics> trackerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsUtil get() {
    return provideAnalyticsUtils(module, appProvider.get(), trackerProvider.get());
  }

  public static UtilsModule_ProvideAnalyticsUtilsFactory create(
      UtilsModule module,
      Provider<Application> appProvider,
      Provider<FirebaseAnalytics> trackerProvider) {
    return new UtilsModule_ProvideAnalyticsUtilsFactory(module, appProvider, trackerProvider);
  }

  public static AnalyticsUtil provideAnalyticsUtils(
      UtilsModule instance, Application app, FirebaseAnalytics tracker) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, so null never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsUtils(app, tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
