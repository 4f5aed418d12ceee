/*
 * Supplies the MicroDramaViewModel class-name key as a Factory<String>. Both get() and provide()
 * delegate to KeyModule.provide() and reject a null result through checkNotNullFromProvides.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroDramaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MicroDramaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MicroDramaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created lazily on the first create() call, and that single stateless instance
   * is reused afterwards.
   */
  private static final class InstanceHolder {
    private static final MicroDramaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroDramaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
