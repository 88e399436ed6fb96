/*
 * Supplies StateUtils instances by calling UtilsModule.provideStateUtils, which needs no other
 * dependencies; every get() calls the module method again.
 */
package com.galtalia.app.dagger.module;

import com.galtalia.app.feature.virtualvisit.StateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideStateUtilsFactory implements Factory<StateUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideStateUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public StateUtils get() {
    return provideStateUtils(module);
  }

  public static UtilsModule_ProvideStateUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideStateUtilsFactory(module);
  }

  public static StateUtils provideStateUtils(UtilsModule instance) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideStateUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
