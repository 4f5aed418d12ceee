/*
 * Turns a Retrofit into the ipApi IPDetectionService. get() reads the Retrofit from its provider
 * every time and hands it to MiddlewareNetworkModule, with no caching in this class.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.api.IPDetectionService;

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
public final class MiddlewareNetworkModule_ProvideIpApiServiceFactory implements Factory<IPDetectionService> {
  private final Provider<Retrofit> retrofitProvider;

  public MiddlewareNetworkModule_ProvideIpApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPDetectionService get() {
    return provideIpApiService(retrofitProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideIpApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MiddlewareNetworkModule_ProvideIpApiServiceFactory(retrofitProvider);
  }

  // Usable without a provider when a Retrofit is already built. A null service from the module is
  // rejected with NullPointerException.
  public static IPDetectionService provideIpApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideIpApiService(retrofit));
  }
}
