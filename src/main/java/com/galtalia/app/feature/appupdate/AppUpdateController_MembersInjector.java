/*
 * Dagger members injector that fills AppUpdateController's mApiService field from a provider.
 * Field injection is used because the controller builds itself through a private constructor and
 * then asks the app component to inject it.
 */
package com.galtalia.app.feature.appupdate;

import com.galtalia.app.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdateController_MembersInjector implements MembersInjector<AppUpdateController> {
  private final Provider<ApiService> mApiServiceProvider;

  public AppUpdateController_MembersInjector(Provider<ApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<AppUpdateController> create(
      Provider<ApiService> mApiServiceProvider) {
    return new AppUpdateController_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(AppUpdateController instance) {
    // The provider is queried on every injection, so each injected instance gets whatever the
    // provider returns at that moment.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  @InjectedFieldSignature("com.galtalia.app.feature.appupdate.AppUpdateController.mApiService")
  public static void injectMApiService(AppUpdateController instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
