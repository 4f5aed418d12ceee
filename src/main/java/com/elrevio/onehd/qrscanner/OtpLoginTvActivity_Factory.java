/*
 * Builds OtpLoginTvActivity with its no-argument constructor; create returns one shared factory,
 * while each get call returns a new activity.
 */
package com.elrevio.onehd.qrscanner;

import dagger.internal.Factory;

public final class OtpLoginTvActivity_Factory implements Factory<OtpLoginTvActivity> {
  @Override
  public OtpLoginTvActivity get() {
    return newInstance();
  }

  public static OtpLoginTvActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtpLoginTvActivity newInstance() {
    return new OtpLoginTvActivity();
  }

  /**
   * Holder class initialization by the JVM creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final OtpLoginTvActivity_Factory INSTANCE = new OtpLoginTvActivity_Factory();
  }
}
