/*
 * Produces ContinueWatchingViewModel objects by constructor injection of preferences, middleware
 * repository and network availability, followed by field injection of the tracker. get fetches the
 * three constructor values in that order and builds the view model via newInstance. It then
 * fetches a tracker and assigns it through
 * ContinueWatchingViewModel_MembersInjector.injectGaTracker before returning. create and the
 * constructor only store the providers, so nothing is fetched until get is called.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContinueWatchingViewModel_Factory implements Factory<ContinueWatchingViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public ContinueWatchingViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Each call yields a new view model and makes four provider calls. If the tracker provider
   * throws, the view model already built is dropped and never returned.
   */
  @Override
  public ContinueWatchingViewModel get() {
    ContinueWatchingViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
    ContinueWatchingViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static ContinueWatchingViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new ContinueWatchingViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, gaTrackerProvider);
  }

  /**
   * Leaves the tracker unassigned, since field injection happens only in get.
   */
  public static ContinueWatchingViewModel newInstance(
      AppPreferenceRepository preferencesRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability) {
    return new ContinueWatchingViewModel(preferencesRepository, middlewareRepository, networkAvailability);
  }
}
