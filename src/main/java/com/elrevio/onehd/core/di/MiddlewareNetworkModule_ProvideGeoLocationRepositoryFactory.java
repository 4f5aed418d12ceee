/*
 * Assembles the GeoLocationRepository from one geolocation service, three IP-detection services
 * and a cache, all taken from providers and passed to MiddlewareNetworkModule. The three
 * IP-detection inputs share one type, so they are told apart only by their position in the
 * constructor, in create and in the static method. get() reads all five providers in declaration
 * order on every call and asks the module for a new result each time.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.api.GeoLocationService;
import com.elrevio.onehd.core.data.api.IPDetectionService;
import com.elrevio.onehd.core.data.cache.GeoLocationCache;
import com.elrevio.onehd.repository.GeoLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiddlewareNetworkModule_ProvideGeoLocationRepositoryFactory implements Factory<GeoLocationRepository> {
  private final Provider<GeoLocationService> geoLocationServiceProvider;

  // First of three IPDetectionService providers. Because the types match, swapping the httpbin,
  // ipify and ipApi arguments in create would still compile yet hand the module the wrong
  // services.
  private final Provider<IPDetectionService> httpbinServiceProvider;

  private final Provider<IPDetectionService> ipifyServiceProvider;

  private final Provider<IPDetectionService> ipApiServiceProvider;

  private final Provider<GeoLocationCache> geoLocationCacheProvider;

  public MiddlewareNetworkModule_ProvideGeoLocationRepositoryFactory(
      Provider<GeoLocationService> geoLocationServiceProvider,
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

  @Override
  public GeoLocationRepository get() {
    // Every provider is invoked here before the module runs, so a failure in any dependency
    // surfaces from this call, not from inside the repository.
    return provideGeoLocationRepository(geoLocationServiceProvider.get(), httpbinServiceProvider.get(), ipifyServiceProvider.get(), ipApiServiceProvider.get(), geoLocationCacheProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideGeoLocationRepositoryFactory create(
      Provider<GeoLocationService> geoLocationServiceProvider,
      Provider<IPDetectionService> httpbinServiceProvider,
      Provider<IPDetectionService> ipifyServiceProvider,
      Provider<IPDetectionService> ipApiServiceProvider,
      Provider<GeoLocationCache> geoLocationCacheProvider) {
    return new MiddlewareNetworkModule_ProvideGeoLocationRepositoryFactory(geoLocationServiceProvider, httpbinServiceProvider, ipifyServiceProvider, ipApiServiceProvider, geoLocationCacheProvider);
  }

  public static GeoLocationRepository provideGeoLocationRepository(
      GeoLocationService geoLocationService, IPDetectionService httpbinService,
      IPDetectionService ipifyService, IPDetectionService ipApiService,
      GeoLocationCache geoLocationCache) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideGeoLocationRepository(geoLocationService, httpbinService, ipifyService, ipApiService, geoLocationCache));
  }
}
