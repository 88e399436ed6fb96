/*
 * Supplies the video client on each get by taking a Context from its provider and delegating to
 * the module. The module re-initialises the client's shared configuration on every call and then
 * returns the shared instance. checkNotNull turns a null result into an exception with the shown
 * message.
 */
package com.galtalia.app.dagger.module;

import android.content.Context;

import com.vimeo.networking.VimeoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVimeoClientFactory implements Factory<VimeoClient> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideVimeoClientFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VimeoClient get() {
    return Preconditions.checkNotNull(
        module.provideVimeoClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideVimeoClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideVimeoClientFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold the module and a Context. It runs the same
   * initialisation and null check.
   */
  public static VimeoClient provideVimeoClient(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideVimeoClient(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
