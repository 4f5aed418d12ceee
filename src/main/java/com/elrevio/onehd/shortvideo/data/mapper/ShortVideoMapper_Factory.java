/*
 * Hands out ShortVideoMapper objects, which need no dependencies. The factory itself is one shared
 * object, while get() still builds a new mapper on every call.
 */
package com.elrevio.onehd.shortvideo.data.mapper;

import dagger.internal.Factory;

public final class ShortVideoMapper_Factory implements Factory<ShortVideoMapper> {
  @Override
  public ShortVideoMapper get() {
    return newInstance();
  }

  public static ShortVideoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortVideoMapper newInstance() {
    return new ShortVideoMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads INSTANCE,
   * because the JVM initialises a nested class only on first use.
   */
  private static final class InstanceHolder {
    private static final ShortVideoMapper_Factory INSTANCE = new ShortVideoMapper_Factory();
  }
}
