/*
 * Builds HomeViewModel in two steps. First, nine providers supply its constructor arguments,
 * including repositories, network availability, a Context, an AppsFlyerManager, an
 * ApplicationObserver and a MainHomeRepository. Second, the tenth provider, for GATracker, fills
 * the gaTracker field through HomeViewModel_MembersInjector.injectGaTracker. Both create() and the
 * constructor take all ten providers but call none of them; every call happens inside get().
 * newInstance covers only the first step.
 */
package com.elrevio.onehd.home.viewmodel;

import android.content.Context;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.GeoLocationRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;
import com.elrevio.onehd.shortvideo.data.repository.MainHomeRepository;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GeoLocationRepository> geoLocationRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  private final Provider<MainHomeRepository> mainHomeRepositoryProvider;

  /**
   * Not passed to the HomeViewModel constructor; get() uses it only after construction to set
   * gaTracker.
   */
  private final Provider<GATracker> gaTrackerProvider;

  /**
   * Only stores the ten providers, so building the factory triggers no dependency creation.
   */
  public HomeViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GeoLocationRepository> geoLocationRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<MainHomeRepository> mainHomeRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.geoLocationRepositoryProvider = geoLocationRepositoryProvider;
    this.contextProvider = contextProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.applicationObserverProvider = applicationObserverProvider;
    this.mainHomeRepositoryProvider = mainHomeRepositoryProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Takes one value from each of the nine constructor providers, in the order of the
    // HomeViewModel constructor. Each get() therefore builds a new view model and may build new
    // dependencies too, depending on how each provider is scoped.
    HomeViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), deepLinkRepositoryProvider.get(), geoLocationRepositoryProvider.get(), contextProvider.get(), appsFlyerManagerProvider.get(), applicationObserverProvider.get(), mainHomeRepositoryProvider.get());
    // Runs after the constructor returns, so the tracker from this provider is not yet in place
    // while the HomeViewModel constructor is running. Code in the constructor cannot rely on it.
    HomeViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    // Returns the instance only after both steps, so callers of get() always receive it with
    // gaTracker set from this factory's provider.
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the same ten providers in the same order.
   */
  public static HomeViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GeoLocationRepository> geoLocationRepositoryProvider,
      Provider<Context> contextProvider, Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<ApplicationObserver> applicationObserverProvider,
      Provider<MainHomeRepository> mainHomeRepositoryProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new HomeViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, deepLinkRepositoryProvider, geoLocationRepositoryProvider, contextProvider, appsFlyerManagerProvider, applicationObserverProvider, mainHomeRepositoryProvider, gaTrackerProvider);
  }

  /**
   * Takes nine arguments, not ten. A caller that builds through newInstance must set gaTracker
   * itself, for example with HomeViewModel_MembersInjector.injectGaTracker; otherwise the field
   * keeps whatever the constructor left.
   */
  public static HomeViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability,
      DeepLinkRepository deepLinkRepository, GeoLocationRepository geoLocationRepository,
      Context context, AppsFlyerManager appsFlyerManager, ApplicationObserver applicationObserver,
      MainHomeRepository mainHomeRepository) {
    return new HomeViewModel(preferencesRepository, middlewareRepository, networkAvailability, deepLinkRepository, geoLocationRepository, context, appsFlyerManager, applicationObserver, mainHomeRepository);
  }
}
