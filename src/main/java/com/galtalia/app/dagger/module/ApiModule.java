/*
 * Builds the API service interface from the shared Retrofit instance, so every API call uses that
 * Retrofit's client, base URL and converters.
 */
package com.galtalia.app.dagger.module;

import com.galtalia.app.api.ApiService;
import com.galtalia.app.dagger.scopes.AppScope;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiModule {
   @AppScope
   @Provides
   public ApiService provideApiService(Retrofit retrofit) {
      return retrofit.create(ApiService.class);
   }
}
