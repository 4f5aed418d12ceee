/*
 * Builds ContentRepositoryImpl objects for Dagger. The constructor stores three providers, get()
 * pulls one value from each and passes them to newInstance, and the static create and newInstance
 * let callers build either a factory from providers or a repository from values they already hold.
 * Nothing is cached here, so each get() yields a new repository.
 */
package com.elrevio.onehd.data.repositoriesImpl;

import com.elrevio.onehd.data.network.NetworkAvailability;
import com.elrevio.onehd.data.network.api.MiddlewareRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContentRepositoryImpl_Factory implements Factory<ContentRepositoryImpl> {
  /**
   * Held as a provider rather than a value, so the dependency is fetched only when get() runs.
   */
  private final Provider<MiddlewareRestService> middlewareRestServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public ContentRepositoryImpl_Factory(
      Provider<MiddlewareRestService> middlewareRestServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.middlewareRestServiceProvider = middlewareRestServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public ContentRepositoryImpl get() {
    // Java evaluates arguments left to right, so the service provider is asked first, then the
    // dispatcher, then the network check; if one throws, the later ones are not called and nothing
    // is built.
    return newInstance(middlewareRestServiceProvider.get(), ioDispatcherProvider.get(), networkAvailabilityProvider.get());
  }

  public static ContentRepositoryImpl_Factory create(
      Provider<MiddlewareRestService> middlewareRestServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new ContentRepositoryImpl_Factory(middlewareRestServiceProvider, ioDispatcherProvider, networkAvailabilityProvider);
  }

  public static ContentRepositoryImpl newInstance(MiddlewareRestService middlewareRestService,
      CoroutineDispatcher ioDispatcher, NetworkAvailability networkAvailability) {
    return new ContentRepositoryImpl(middlewareRestService, ioDispatcher, networkAvailability);
  }
}
