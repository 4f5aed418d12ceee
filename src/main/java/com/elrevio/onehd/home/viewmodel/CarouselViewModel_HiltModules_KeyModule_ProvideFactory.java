/*
 * Exposes KeyModule.provide as a Dagger Factory of the key string. One shared factory object is
 * held in a nested holder class, so it is created on the first use of create.
 */
package com.elrevio.onehd.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarouselViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarouselViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result; the constant string always passes.
    return Preconditions.checkNotNullFromProvides(CarouselViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CarouselViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarouselViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
