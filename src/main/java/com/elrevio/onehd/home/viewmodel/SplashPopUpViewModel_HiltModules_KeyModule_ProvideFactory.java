/*
 * Turns SplashPopUpViewModel_HiltModules.KeyModule.provide() into a Factory of String. create()
 * returns one shared instance from InstanceHolder, and get() and provide() return the checked key
 * string.
 */
package com.elrevio.onehd.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashPopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashPopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(SplashPopUpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SplashPopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashPopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
