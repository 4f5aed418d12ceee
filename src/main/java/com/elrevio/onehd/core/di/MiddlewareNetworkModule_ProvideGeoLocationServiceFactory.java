/*
 * Creates the GeoLocationService from a Retrofit by fetching it from the provider and delegating
 * to MiddlewareNetworkModule. Nothing is cached here, so each get() asks the module again.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.api.GeoLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiddlewareNetworkModule_ProvideGeoLocationServiceFactory implements Factory<GeoLocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public MiddlewareNetworkModule_ProvideGeoLocationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeoLocationService get() {
    return provideGeoLocationService(retrofitProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideGeoLocationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MiddlewareNetworkModule_ProvideGeoLocationServiceFactory(retrofitProvider);
  }

  // Static entry point for callers that already hold a Retrofit. It skips the provider but still
  // rejects a null module result with NullPointerException.
  public static GeoLocationService provideGeoLocationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideGeoLocationService(retrofit));
  }
}
