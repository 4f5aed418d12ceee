/*
 * Builds a new LiveTvViewModel on each request from five providers: four dependencies go through
 * the constructor and the GA tracker is set on the finished object by the view model's members
 * injector. create bundles the providers into a factory, get resolves them fresh on every call,
 * and newInstance is the constructor-only path that takes already resolved values.
 */
package com.elrevio.onehd.live;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public LiveTvViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // Arguments are resolved in the order preferences, middleware, network availability, deep
    // link, matching newInstance's parameter list; a provider failure here means no object is
    // returned.
    LiveTvViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), deepLinkRepositoryProvider.get());
    // Must run after construction because it writes into the instance; in the code shown, this
    // tracker assignment is the only thing get adds over newInstance.
    LiveTvViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static LiveTvViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new LiveTvViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, deepLinkRepositoryProvider, gaTrackerProvider);
  }

  /**
   * Leaves out the tracker, so callers that bypass get must call
   * LiveTvViewModel_MembersInjector.injectGaTracker themselves.
   */
  public static LiveTvViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability,
      DeepLinkRepository deepLinkRepository) {
    return new LiveTvViewModel(preferencesRepository, middlewareRepository, networkAvailability, deepLinkRepository);
  }
}
