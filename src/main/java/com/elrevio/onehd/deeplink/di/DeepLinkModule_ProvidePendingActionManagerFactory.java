/*
 * Supplies PendingActionManager for Dagger from DeepLinkModule.INSTANCE. It has no dependencies,
 * so create returns one shared factory held in InstanceHolder.
 */
package com.elrevio.onehd.deeplink.di;

import com.elrevio.onehd.deeplink.manager.PendingActionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkModule_ProvidePendingActionManagerFactory implements Factory<PendingActionManager> {
  @Override
  public PendingActionManager get() {
    // Calls the module on every get. Whether the manager is shared across calls depends on the
    // module, not on this factory.
    return providePendingActionManager();
  }

  public static DeepLinkModule_ProvidePendingActionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PendingActionManager providePendingActionManager() {
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.providePendingActionManager());
  }

  private static final class InstanceHolder {
    private static final DeepLinkModule_ProvidePendingActionManagerFactory INSTANCE = new DeepLinkModule_ProvidePendingActionManagerFactory();
  }
}
