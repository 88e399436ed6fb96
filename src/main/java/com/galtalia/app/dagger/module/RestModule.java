/*
 * Builds the HTTP stack: an OkHttp client with 60-second connect, write and read timeouts and an
 * authentication interceptor, then a Retrofit instance over that client with an Rx error-handling
 * call adapter and Gson conversion. Including the API module lets the API service be created from
 * this Retrofit.
 */
package com.galtalia.app.dagger.module;

import android.content.Context;

import com.galtalia.app.api.AuthenticationInterceptor;
import com.galtalia.app.api2.RxErrorHandlingCallAdapterFactory2;
import com.galtalia.app.dagger.scopes.AppScope;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module(
    includes = {
        ApiModule.class
    }
)
public class RestModule {
   // Read once when the module is constructed. The api.base.url system property overrides the
   // built-in staging address.
   private final String mEndpoint = System.getProperty("api.base.url", "https://stage-api.hospital.example");

    @AppScope
    @Provides
    public OkHttpClient provideOkHttpClient(Context context){

      OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
      httpClient.connectTimeout(60, TimeUnit.SECONDS)
              .writeTimeout(60, TimeUnit.SECONDS)
              .readTimeout(60, TimeUnit.SECONDS);

      httpClient.addInterceptor(new AuthenticationInterceptor(context));

      return httpClient.build();
   }

   @AppScope
    @Provides
    public Retrofit provideRetrofit(OkHttpClient client){

       Retrofit retrofit = new Retrofit.Builder()
               .client(client)
               .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory2.create())
               .addConverterFactory(GsonConverterFactory.create())
               .baseUrl(mEndpoint)
               .build();

       return retrofit;
    }
}
