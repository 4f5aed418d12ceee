/*
 * Dagger factory for the string that KeyModule.provide returns. One shared instance is created
 * lazily through the holder-class idiom. Each get() calls provide, which throws if the module
 * method returns null.
 */
package com.elrevio.onehd.shortvideo.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChannelProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
