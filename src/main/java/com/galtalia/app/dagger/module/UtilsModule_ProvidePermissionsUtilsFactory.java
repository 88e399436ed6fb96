/*
 * Supplies PermissionHelper instances by taking the Application from its provider and passing it
 * to UtilsModule.providePermissionsUtils. The provider is asked on every get(), so whether the
 * same Application comes back each time depends on how that provider was built.
 */
package com.galtalia.app.dagger.module;

import android.app.Application;

import com.galtalia.app.util.PermissionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidePermissionsUtilsFactory implements Factory<PermissionHelper> {
  private final UtilsModule module;

  private final Provider<Application> appProvider;

  public UtilsModule_ProvidePermissionsUtilsFactory(
      UtilsModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PermissionHelper get() {
    return providePermissionsUtils(module, appProvider.get());
  }

  public static UtilsModule_ProvidePermissionsUtilsFactory create(
      UtilsModule module, Provider<Application> appProvider) {
    return new UtilsModule_ProvidePermissionsUtilsFactory(module, appProvider);
  }

  public static PermissionHelper providePermissionsUtils(UtilsModule instance, Application app) {
    // Rejects a null result with a NullPointerException, so PermissionHelper injection points
    // never receive null.
    return Preconditions.checkNotNull(
        instance.providePermissionsUtils(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
