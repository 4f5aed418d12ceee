/*
 * Builds GeoLocationCache objects for Dagger without any dependencies; create returns one shared
 * factory that is created lazily.
 */
package com.elrevio.onehd.core.data.cache;

import dagger.internal.Factory;

public final class GeoLocationCache_Factory implements Factory<GeoLocationCache> {
  @Override
  public GeoLocationCache get() {
    return newInstance();
  }

  public static GeoLocationCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoLocationCache newInstance() {
    // A new cache is constructed on every call, so any sharing has to come from the caller.
    return new GeoLocationCache();
  }

  private static final class InstanceHolder {
    private static final GeoLocationCache_Factory INSTANCE = new GeoLocationCache_Factory();
  }
}
