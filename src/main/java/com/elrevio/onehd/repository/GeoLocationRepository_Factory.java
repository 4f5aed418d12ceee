/*
 * Builds GeoLocationRepository objects for Dagger from one GeoLocationService, three
 * IPDetectionService providers and a GeoLocationCache. The three detection services share one
 * type, so only argument position tells them apart, and the constructor, create, get and
 * newInstance all pass them in the order httpbin, ipify, ipApi. Keep that order identical in every
 * method, because the compiler cannot catch a swap.
 */
package com.elrevio.onehd.repository;

import com.elrevio.onehd.core.data.api.GeoLocationService;
import com.elrevio.onehd.core.data.api.IPDetectionService;
import com.elrevio.onehd.core.data.cache.GeoLocationCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoLocationRepository_Factory implements Factory<GeoLocationRepository> {
  private final Provider<GeoLocationService> geoLocationServiceProvider;

  /**
   * This field and the next two have the same Provider type, so only their names and their
   * positions in the parameter lists keep them distinct.
   */
  private final Provider<IPDetectionService> httpbinServiceProvider;

  private final Provider<IPDetectionService> ipifyServiceProvider;

  private final Provider<IPDetectionService> ipApiServiceProvider;

  private final Provider<GeoLocationCache> geoLocationCacheProvider;

  public GeoLocationRepository_Factory(Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<IPDetectionService> httpbinServiceProvider,
      Provider<IPDetectionService> ipifyServiceProvider,
      Provider<IPDetectionService> ipApiServiceProvider,
      Provider<GeoLocationCache> geoLocationCacheProvider) {
    this.geoLocationServiceProvider = geoLocationServiceProvider;
    this.httpbinServiceProvider = httpbinServiceProvider;
    this.ipifyServiceProvider = ipifyServiceProvider;
    this.ipApiServiceProvider = ipApiServiceProvider;
    this.geoLocationCacheProvider = geoLocationCacheProvider;
  }

  /**
   * Resolves all five providers in parameter order and builds a new repository on every call. If
   * any provider throws, nothing is built.
   */
  @Override
  public GeoLocationRepository get() {
    return newInstance(geoLocationServiceProvider.get(), httpbinServiceProvider.get(), ipifyServiceProvider.get(), ipApiServiceProvider.get(), geoLocationCacheProvider.get());
  }

  public static GeoLocationRepository_Factory create(
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<IPDetectionService> httpbinServiceProvider,
      Provider<IPDetectionService> ipifyServiceProvider,
      Provider<IPDetectionService> ipApiServiceProvider,
      Provider<GeoLocationCache> geoLocationCacheProvider) {
    return new GeoLocationRepository_Factory(geoLocationServiceProvider, httpbinServiceProvider, ipifyServiceProvider, ipApiServiceProvider, geoLocationCacheProvider);
  }

  /**
   * The positions of the three IPDetectionService arguments must match the GeoLocationRepository
   * constructor, or the wrong service lands in each slot without any error.
   */
  public static GeoLocationRepository newInstance(GeoLocationService geoLocationService,
      IPDetectionService httpbinService, IPDetectionService ipifyService,
      IPDetectionService ipApiService, GeoLocationCache geoLocationCache) {
    return new GeoLocationRepository(geoLocationService, httpbinService, ipifyService, ipApiService, geoLocationCache);
  }
}
