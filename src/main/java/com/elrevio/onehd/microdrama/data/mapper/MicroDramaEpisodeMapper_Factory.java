/*
 * Supplies MicroDramaEpisodeMapper objects from a stateless, shared factory.
 */
package com.elrevio.onehd.microdrama.data.mapper;

import dagger.internal.Factory;

public final class MicroDramaEpisodeMapper_Factory implements Factory<MicroDramaEpisodeMapper> {
  @Override
  public MicroDramaEpisodeMapper get() {
    return newInstance();
  }

  public static MicroDramaEpisodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MicroDramaEpisodeMapper newInstance() {
    return new MicroDramaEpisodeMapper();
  }

  /**
   * Loaded on the first create() call, so the JVM initializes INSTANCE exactly once; get() still
   * makes a new mapper every call.
   */
  private static final class InstanceHolder {
    private static final MicroDramaEpisodeMapper_Factory INSTANCE = new MicroDramaEpisodeMapper_Factory();
  }
}
