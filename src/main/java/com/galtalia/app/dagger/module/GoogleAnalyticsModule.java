/*
 * Exposes the analytics instance tied to the application, obtained through the library's
 * getInstance for the Application supplied by the graph.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.dagger.scopes.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class GoogleAnalyticsModule {
   @AppScope
   @Provides
   FirebaseAnalytics provideTracker(Application application) {
      return FirebaseAnalytics.getInstance(application);
   }
}
