/*
 * Supplies FileStorage instances through UtilsModule.provideFileUtils, which needs no
 * dependencies, so get() and the static provideFileUtils do the same work.
 */
package com.galtalia.app.dagger.module;

import com.galtalia.app.util.FileStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideFileUtilsFactory implements Factory<FileStorage> {
  private final UtilsModule module;

  public UtilsModule_ProvideFileUtilsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public FileStorage get() {
    return provideFileUtils(module);
  }

  public static UtilsModule_ProvideFileUtilsFactory create(UtilsModule module) {
    return new UtilsModule_ProvideFileUtilsFactory(module);
  }

  public static FileStorage provideFileUtils(UtilsModule instance) {
    // If the module returns null, this throws a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        instance.provideFileUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
