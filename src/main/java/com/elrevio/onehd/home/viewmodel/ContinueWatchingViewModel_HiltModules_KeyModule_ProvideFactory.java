/*
 * Adapts KeyModule.provide into a Dagger Factory of the key string. create hands back one shared
 * factory, kept in a nested holder class that the JVM initializes on first access.
 */
package com.elrevio.onehd.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContinueWatchingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContinueWatchingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null check on the returned literal, which it always passes.
    return Preconditions.checkNotNullFromProvides(ContinueWatchingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContinueWatchingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContinueWatchingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
