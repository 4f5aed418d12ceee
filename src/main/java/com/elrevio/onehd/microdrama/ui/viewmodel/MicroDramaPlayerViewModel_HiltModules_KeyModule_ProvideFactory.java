/*
 * Supplies the player view model's class-name key to Dagger as a Factory<String>. get() and the
 * static provide() both call KeyModule.provide() and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws if the result is null.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicroDramaPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MicroDramaPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MicroDramaPlayerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds one shared instance, created the first time create() touches this holder. The factory
   * has no state, so that one instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final MicroDramaPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MicroDramaPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
