/*
 * Supplies the view model key string as a Factory. create always returns one shared instance,
 * built lazily through the holder class, and provide throws if KeyModule.provide returns null.
 */
package com.elrevio.onehd.login.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonSuccessFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonSuccessFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonSuccessFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonSuccessFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonSuccessFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
