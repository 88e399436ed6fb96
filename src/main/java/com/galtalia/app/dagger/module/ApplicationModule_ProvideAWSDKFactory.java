/*
 * Supplies the SDK instance on each get by resolving a Context from its provider and delegating to
 * the module's provideAWSDK. That method returns null when instantiation fails, and checkNotNull
 * then throws with the message shown instead of passing null on.
 */
package com.galtalia.app.dagger.module;

import android.content.Context;

import com.taldavo.sdk.AWSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAWSDKFactory implements Factory<AWSDK> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAWSDKFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AWSDK get() {
    return Preconditions.checkNotNull(
        module.provideAWSDK(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAWSDKFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAWSDKFactory(module, contextProvider);
  }

  /**
   * Static variant for callers that already hold the module and a Context. It applies the same
   * null check.
   */
  public static AWSDK provideAWSDK(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAWSDK(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
