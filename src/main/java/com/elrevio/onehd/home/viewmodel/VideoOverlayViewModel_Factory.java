/*
 * Produces VideoOverlayViewModel instances from three providers: the preference repository, the
 * middleware repository and network availability. get reads them on each call and passes them to
 * the constructor through newInstance. Unlike the other view-model factories here, it injects no
 * GATracker, so the view model is complete once the constructor returns.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoOverlayViewModel_Factory implements Factory<VideoOverlayViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public VideoOverlayViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public VideoOverlayViewModel get() {
    // Each call gives a new view model, built from whatever the providers return at that moment,
    // in constructor order.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
  }

  public static VideoOverlayViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new VideoOverlayViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider);
  }

  /**
   * This is static, so a caller holding plain dependencies can build the view model without any
   * Provider.
   */
  public static VideoOverlayViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability) {
    return new VideoOverlayViewModel(preferencesRepository, middlewareRepository, networkAvailability);
  }
}
