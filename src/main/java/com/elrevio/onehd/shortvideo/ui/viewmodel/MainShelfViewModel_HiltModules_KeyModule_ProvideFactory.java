/*
 * Dagger factory for the string that KeyModule.provide returns. One shared instance comes lazily
 * from the holder class. Each get() calls provide, which throws if the module method returns null.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainShelfViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainShelfViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainShelfViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainShelfViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainShelfViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
