/*
 * Supplies app-wide objects from the application instance given at construction: the application
 * itself as both Application and Context, an event bus, a configured video client and an SDK
 * instance. String resources for the video client are read from the Context passed in by the
 * graph.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.taldavo.sdk.AWSDK;
import com.taldavo.sdk.AWSDKFactory;
import com.taldavo.sdk.exception.AWSDKInstantiationException;
import com.galtalia.app.R;
import com.galtalia.app.GaltaLiaApplication;
import com.galtalia.app.dagger.scopes.AppScope;
import com.galtalia.app.model.event.RxBus;
import com.vimeo.networking.Configuration;
import com.vimeo.networking.VimeoClient;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
   public static final String TAG = ApplicationModule.class.getName();

   /**
    * Held for the module's lifetime and returned for both the Application and the Context binding.
    */
   private final GaltaLiaApplication mApp;

   public ApplicationModule(GaltaLiaApplication app){
      mApp = app;
   }

   @AppScope
   @Provides
   Application provideApplication(){
      return mApp;
   }

   @AppScope
   @Provides
   Context provideContext(){
      return mApp;
   }

   @AppScope
   @Provides
   RxBus provideRxBus(){
      // Each call builds a new bus.
      return new RxBus();
   }

   @AppScope
   @Provides
   VimeoClient provideVimeoClient(Context context) {
      // Sets the client's shared configuration before getInstance reads it back. The base URL
      // comes from the vimeo.api.url system property when it is set, and otherwise from the string
      // resource.
      VimeoClient.initialize(new Configuration.Builder(context.getString(R.string.vimeo_access_token))
            .setBaseUrl(System.getProperty("vimeo.api.url", context.getString(R.string.vimeo_api_endpoint)))
            .build());

      return VimeoClient.getInstance();
   }

   @AppScope
   @Provides
   AWSDK provideAWSDK(Context context) {
      // Stays null if the factory throws, so a failed instantiation is only logged and this method
      // returns null.
      AWSDK awsdk = null;
      try {
         awsdk = AWSDKFactory.getAWSDK(context);
         //TODO: Comment out the following line, if you wish to use default logging for AWSDK.
         awsdk.getDefaultLogger().setPriority(Log.DEBUG);
         //TODO: Comment out the following line, if you wish to use all logging for AWSDK.
         String[] categories = {"DEFAULT", "VIDEO", "AUDIO", "PERMISSIONS", "MEDIA", "VISIT", "NETWORKING"};
         // Limits the default logger to the listed categories after its priority has been raised
         // to debug.
         awsdk.getDefaultLogger().setLogCategories(categories);
      } catch (AWSDKInstantiationException e) {
         Log.e(TAG, "Unable to instantiate AWSDK instance", e);
      }
      return awsdk;
   }
}
