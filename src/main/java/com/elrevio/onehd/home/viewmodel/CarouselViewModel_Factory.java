/*
 * Builds CarouselViewModel instances entirely through constructor arguments. The factory keeps
 * three Providers. Each get call fetches one value from each, in the order preferences, middleware
 * repository, network availability, and passes them to newInstance, which calls the constructor.
 * No field injection follows, so the view model is complete once its constructor returns.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselViewModel_Factory implements Factory<CarouselViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public CarouselViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  /**
   * Every call builds a new view model. Whether the three dependencies are shared between those
   * view models depends on how their providers are bound.
   */
  @Override
  public CarouselViewModel get() {
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
  }

  public static CarouselViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new CarouselViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider);
  }

  /**
   * Can be used without a factory when the caller already holds the three dependencies.
   */
  public static CarouselViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability) {
    return new CarouselViewModel(preferencesRepository, middlewareRepository, networkAvailability);
  }
}
