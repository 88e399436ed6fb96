/*
 * Provides utility objects for the app: a permission helper and an analytics helper, both built
 * around the Application, plus a file storage implementation and a state helper.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.feature.virtualvisit.StateUtils;
import com.galtalia.app.util.AnalyticsUtil;
import com.galtalia.app.util.ExternalFileStorage;
import com.galtalia.app.util.FileStorage;
import com.galtalia.app.util.PermissionHelper;
import com.galtalia.app.util.PermissionHelperImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class UtilsModule {

   @AppScope
   @Provides
   public PermissionHelper providePermissionsUtils(Application app){
      return new PermissionHelperImpl(app);
   }

   @AppScope
   @Provides
   public FileStorage provideFileUtils(){
      // Binds the interface, so callers that ask for FileStorage get the external-storage
      // implementation.
      return new ExternalFileStorage();
   }

   @AppScope
   @Provides
   public AnalyticsUtil provideAnalyticsUtils(Application application, FirebaseAnalytics google) {
      return new AnalyticsUtil(application, google);
   }

   @AppScope
   @Provides
   public StateUtils provideStateUtils(){
      return new StateUtils();
   }



}
