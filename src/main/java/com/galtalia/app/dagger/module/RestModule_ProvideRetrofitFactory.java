/*
 * Supplies the Retrofit instance. Each get takes the HTTP client from its provider, passes it to
 * provideRetrofit and rejects a null result through checkNotNull with the shown message.
 */
package com.galtalia.app.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  /**
   * Resolving the client here chains this factory to the HTTP client one, so obtaining Retrofit
   * obtains the client first.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RestModule_ProvideRetrofitFactory(
      RestModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestModule_ProvideRetrofitFactory create(
      RestModule module, Provider<OkHttpClient> clientProvider) {
    return new RestModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideRetrofit(RestModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
