/*
 * Supplies ApiService to Dagger's graph by passing a Retrofit from retrofitProvider into
 * ApiModule.provideApiService and rejecting a null result.
 */
package com.galtalia.app.dagger.module;

import com.galtalia.app.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Asks retrofitProvider for a Retrofit on every call, then builds the service through the
    // module.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method returns null.
   */
  public static ApiService provideApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
