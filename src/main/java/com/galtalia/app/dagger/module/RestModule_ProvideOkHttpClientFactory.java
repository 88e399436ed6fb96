/*
 * Supplies the HTTP client. Each get resolves a Context from its provider and passes it to
 * provideOkHttpClient, which builds a new client with fixed timeouts and the authentication
 * interceptor; a null result is rejected through checkNotNull.
 */
package com.galtalia.app.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<Context> contextProvider;

  public RestModule_ProvideOkHttpClientFactory(
      RestModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RestModule_ProvideOkHttpClientFactory create(
      RestModule module, Provider<Context> contextProvider) {
    return new RestModule_ProvideOkHttpClientFactory(module, contextProvider);
  }

  /**
   * Static variant for callers that already hold the module and a Context. It builds and checks
   * the client the same way.
   */
  public static OkHttpClient provideOkHttpClient(RestModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
