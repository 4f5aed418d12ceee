/*
 * Supplies the OneDOriginalViewModel class-name key as a Factory<String>. get() and the static
 * provide() both return KeyModule.provide() after checkNotNullFromProvides confirms it is not
 * null.
 */
package com.elrevio.onehd.original;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneDOriginalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OneDOriginalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OneDOriginalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates its single stateless instance lazily, on first access from create().
   */
  private static final class InstanceHolder {
    private static final OneDOriginalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneDOriginalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
