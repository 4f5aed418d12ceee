/*
 * Supplies OtpLoginTvViewModel's class name to the string set binding: provide delegates to
 * KeyModule.provide and passes the result through checkNotNullFromProvides, which throws on null.
 * create returns one shared factory from InstanceHolder.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpLoginTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtpLoginTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OtpLoginTvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtpLoginTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpLoginTvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
