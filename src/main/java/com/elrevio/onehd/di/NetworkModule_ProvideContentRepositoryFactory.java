/*
 * Dagger factory that makes a ContentRepository from a MiddlewareRestService and a
 * NetworkAvailability. The two providers are stored at construction, and each get call pulls both
 * values and delegates to NetworkModule's provider method. A null result from that method throws
 * instead of being handed to the graph.
 */
package com.elrevio.onehd.di;

import com.elrevio.onehd.data.network.NetworkAvailability;
import com.elrevio.onehd.data.network.api.MiddlewareRestService;
import com.elrevio.onehd.domain.repositories.ContentRepository;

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
public final class NetworkModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final Provider<MiddlewareRestService> apiServiceProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public NetworkModule_ProvideContentRepositoryFactory(
      Provider<MiddlewareRestService> apiServiceProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public ContentRepository get() {
    // Both providers are asked on every call, so whether the values are shared or new depends on
    // how they are bound.
    return provideContentRepository(apiServiceProvider.get(), networkAvailabilityProvider.get());
  }

  // Wiring only: no dependency is resolved until get runs.
  public static NetworkModule_ProvideContentRepositoryFactory create(
      Provider<MiddlewareRestService> apiServiceProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new NetworkModule_ProvideContentRepositoryFactory(apiServiceProvider, networkAvailabilityProvider);
  }

  public static ContentRepository provideContentRepository(MiddlewareRestService apiService,
      NetworkAvailability networkAvailability) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContentRepository(apiService, networkAvailability));
  }
}
