/*
 * Supplies LoginScannerViewModel's class name to the string set binding: provide calls
 * KeyModule.provide and passes the result through checkNotNullFromProvides, which throws if the
 * value is null. create returns one shared factory held in InstanceHolder.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginScannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
