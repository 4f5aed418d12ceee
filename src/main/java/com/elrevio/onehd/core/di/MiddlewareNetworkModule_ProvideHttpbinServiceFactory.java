/*
 * Turns a Retrofit into an IPDetectionService, the same type as the geolocation repository
 * factory's three IP-detection inputs. get() fetches the Retrofit from its provider on each call
 * and delegates to MiddlewareNetworkModule.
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
public final class MiddlewareNetworkModule_ProvideHttpbinServiceFactory implements Factory<IPDetectionService> {
  private final Provider<Retrofit> retrofitProvider;

  public MiddlewareNetworkModule_ProvideHttpbinServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPDetectionService get() {
    return provideHttpbinService(retrofitProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideHttpbinServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MiddlewareNetworkModule_ProvideHttpbinServiceFactory(retrofitProvider);
  }

  // Rejects a null service from the module with NullPointerException, so no null IP-detection
  // service leaves this path.
  public static IPDetectionService provideHttpbinService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideHttpbinService(retrofit));
  }
}
