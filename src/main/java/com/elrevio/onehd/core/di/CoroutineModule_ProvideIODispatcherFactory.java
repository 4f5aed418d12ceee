/*
 * Supplies a CoroutineDispatcher to Dagger from CoroutineModule's provideIODispatcher. The factory
 * takes no inputs, so create hands out one shared factory object.
 */
package com.elrevio.onehd.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static CoroutineModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    // The module's result is checked for null; a null dispatcher throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutineModule.INSTANCE.provideIODispatcher());
  }

  /**
   * The shared factory is created once, when create is first called.
   */
  private static final class InstanceHolder {
    private static final CoroutineModule_ProvideIODispatcherFactory INSTANCE = new CoroutineModule_ProvideIODispatcherFactory();
  }
}
