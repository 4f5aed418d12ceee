/*
 * Builds AvodFrictionManager objects for Dagger without any dependencies; get and newInstance each
 * construct a fresh manager on every call.
 */
package com.elrevio.onehd.core.avodfriction;

import dagger.internal.Factory;

public final class AvodFrictionManager_Factory implements Factory<AvodFrictionManager> {
  @Override
  public AvodFrictionManager get() {
    return newInstance();
  }

  public static AvodFrictionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvodFrictionManager newInstance() {
    return new AvodFrictionManager();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, and JVM class
   * initialisation makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final AvodFrictionManager_Factory INSTANCE = new AvodFrictionManager_Factory();
  }
}
