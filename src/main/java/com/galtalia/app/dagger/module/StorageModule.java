/*
 * Provides the persistence helpers: a preference helper over the Application, and a Gson-backed
 * store provider rooted in one fixed directory name.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import au.com.gridstone.rxstore.converters.GsonConverter;

import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.preference.GeneralPreferenceHelper;
import com.galtalia.app.util.StoreProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {
   /**
    * Passed to inDir as the store provider's directory name.
    */
   private static final String STORAGE_PATH = "GaltaLia";

   @AppScope
   @Provides
   public GeneralPreferenceHelper providePreference(Application app) {
      return new GeneralPreferenceHelper(app);
   }

   @AppScope
   @Provides
   public StoreProvider provideStore(Application application){

      return StoreProvider
          .withContext(application)
          .inDir(STORAGE_PATH)
          .using(new GsonConverter());

   }
}
