/*
 * Supplies PendingActionManager objects that need no dependencies. One shared factory object
 * serves every caller, but each get call still builds a new manager.
 */
package com.elrevio.onehd.deeplink.manager;

import dagger.internal.Factory;

public final class PendingActionManager_Factory implements Factory<PendingActionManager> {
  @Override
  public PendingActionManager get() {
    return newInstance();
  }

  public static PendingActionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingActionManager newInstance() {
    return new PendingActionManager();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and
   * class initialization guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final PendingActionManager_Factory INSTANCE = new PendingActionManager_Factory();
  }
}
