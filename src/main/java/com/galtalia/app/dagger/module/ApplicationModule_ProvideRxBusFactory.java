/*
 * Supplies the event bus by delegating to the module on each get and rejecting a null result
 * through checkNotNull. provideRxBus builds a new bus on every call, so each get here yields a
 * fresh instance.
 */
package com.galtalia.app.dagger.module;

import com.galtalia.app.model.event.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRxBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideRxBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRxBusFactory(module);
  }

  /**
   * Same delegation and null check, for a module instance passed in directly.
   */
  public static RxBus provideRxBus(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
