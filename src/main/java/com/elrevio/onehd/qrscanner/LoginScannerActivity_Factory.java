/*
 * Builds LoginScannerActivity with its no-argument constructor; create returns one shared factory,
 * while each get call returns a new activity.
 */
package com.elrevio.onehd.qrscanner;

import dagger.internal.Factory;

public final class LoginScannerActivity_Factory implements Factory<LoginScannerActivity> {
  @Override
  public LoginScannerActivity get() {
    return newInstance();
  }

  public static LoginScannerActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginScannerActivity newInstance() {
    return new LoginScannerActivity();
  }

  /**
   * The JVM initializes this nested holder class only when create first reads INSTANCE, so the
   * shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final LoginScannerActivity_Factory INSTANCE = new LoginScannerActivity_Factory();
  }
}
