/*
 * Builds MyListViewModel from three constructor providers: a preference repository, a middleware
 * repository and network availability. It then sets the gaTracker field from a fourth provider
 * through MyListViewModel_MembersInjector.injectGaTracker. The constructor and create() store all
 * four providers, get() performs both steps, and newInstance performs only construction.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListViewModel_Factory implements Factory<MyListViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  /**
   * Used only after construction; it is not part of the MyListViewModel constructor.
   */
  private final Provider<GATracker> gaTrackerProvider;

  public MyListViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public MyListViewModel get() {
    // Draws one value from each constructor provider per call, in constructor order, so every
    // get() yields a new view model.
    MyListViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
    // Happens after the constructor has finished, so the constructor runs before this provider's
    // tracker is in place.
    MyListViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static MyListViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    // Same four providers in the same order as the constructor.
    return new MyListViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, gaTrackerProvider);
  }

  /**
   * Builds the view model without setting gaTracker. A direct caller has to call
   * MyListViewModel_MembersInjector.injectGaTracker itself if it needs the tracker.
   */
  public static MyListViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability) {
    return new MyListViewModel(preferencesRepository, middlewareRepository, networkAvailability);
  }
}
