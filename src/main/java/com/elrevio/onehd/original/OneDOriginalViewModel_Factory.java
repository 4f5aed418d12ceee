/*
 * Builds OneDOriginalViewModel instances for Dagger from four providers: preferences, middleware,
 * network availability and deep link. The constructor only stores the providers. Each get() call
 * asks every provider for a value and forwards all four, in that fixed order, to newInstance,
 * which calls the view model constructor. create() is the static entry point that wraps the
 * providers, and newInstance serves callers that already hold the four dependencies.
 */
package com.elrevio.onehd.original;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneDOriginalViewModel_Factory implements Factory<OneDOriginalViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public OneDOriginalViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public OneDOriginalViewModel get() {
    // The arguments follow the constructor's parameter order. All four types differ, so a mismatch
    // fails to compile instead of silently swapping values.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), deepLinkRepositoryProvider.get());
  }

  public static OneDOriginalViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new OneDOriginalViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, deepLinkRepositoryProvider);
  }

  /**
   * This takes dependencies that are already resolved, so no provider is consulted and each call
   * builds a separate view model.
   */
  public static OneDOriginalViewModel newInstance(
      AppPreferenceRepository preferencesRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability, DeepLinkRepository deepLinkRepository) {
    return new OneDOriginalViewModel(preferencesRepository, middlewareRepository, networkAvailability, deepLinkRepository);
  }
}
