/*
 * Creates ContentPageViewModel objects in two steps: three dependencies go through the
 * constructor, then the tracker is set as a field. Each get call fetches preferences, middleware
 * repository and network availability from their providers and builds the view model through
 * newInstance. Only afterwards does it fetch a tracker and write it with the members injector's
 * static setter. The instance is returned only after both steps, so callers receive it with the
 * tracker field already assigned.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPageViewModel_Factory implements Factory<ContentPageViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public ContentPageViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public ContentPageViewModel get() {
    ContentPageViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
    // Runs after the constructor has returned, so code in the constructor or in initializers
    // cannot use the tracker. Calling newInstance alone leaves the tracker unassigned.
    ContentPageViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static ContentPageViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new ContentPageViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, gaTrackerProvider);
  }

  /**
   * Does only the constructor step. A caller using it directly must also call
   * ContentPageViewModel_MembersInjector.injectGaTracker for the tracker to be set.
   */
  public static ContentPageViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability) {
    return new ContentPageViewModel(preferencesRepository, middlewareRepository, networkAvailability);
  }
}
