/*
 * Supplies DeepLinkValidator objects that need no dependencies. create always returns the one
 * shared factory, while each get call still builds a fresh validator.
 */
package com.elrevio.onehd.deeplink.validator;

import dagger.internal.Factory;

public final class DeepLinkValidator_Factory implements Factory<DeepLinkValidator> {
  @Override
  public DeepLinkValidator get() {
    return newInstance();
  }

  public static DeepLinkValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkValidator newInstance() {
    return new DeepLinkValidator();
  }

  private static final class InstanceHolder {
    private static final DeepLinkValidator_Factory INSTANCE = new DeepLinkValidator_Factory();
  }
}
