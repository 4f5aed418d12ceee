/*
 * Builds SubscriptionDetailsViewModel instances for the dependency graph. get pulls a preference
 * repository, a network availability helper and a middleware repository from their providers, and
 * newInstance passes them to the constructor. The gaTracker field is then set through
 * SubscriptionDetailsViewModel_MembersInjector. The tracker therefore arrives after construction
 * and is not yet set while the constructor runs.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDetailsViewModel_Factory implements Factory<SubscriptionDetailsViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public SubscriptionDetailsViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public SubscriptionDetailsViewModel get() {
    // The providers are read left to right in constructor-argument order. If one throws,
    // construction stops before the later ones are asked. Each get returns a new view model.
    SubscriptionDetailsViewModel instance = newInstance(preferencesRepositoryProvider.get(), networkAvailabilityProvider.get(), middlewareRepositoryProvider.get());
    // This calls the static injector method directly, so no MembersInjector object is created per
    // call.
    SubscriptionDetailsViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static SubscriptionDetailsViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new SubscriptionDetailsViewModel_Factory(preferencesRepositoryProvider, networkAvailabilityProvider, middlewareRepositoryProvider, gaTrackerProvider);
  }

  /**
   * This builds with the three constructor arguments only, so a caller using it directly must set
   * gaTracker itself.
   */
  public static SubscriptionDetailsViewModel newInstance(
      AppPreferenceRepository preferencesRepository, NetworkAvailability networkAvailability,
      MiddlewareRepository middlewareRepository) {
    return new SubscriptionDetailsViewModel(preferencesRepository, networkAvailability, middlewareRepository);
  }
}
