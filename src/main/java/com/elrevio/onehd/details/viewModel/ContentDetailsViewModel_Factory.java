/*
 * Builds ContentDetailsViewModel objects in two steps. Six dependencies go through the constructor
 * via newInstance, then the GATracker is set as a field through
 * ContentDetailsViewModel_MembersInjector.injectGaTracker. get pulls one value from each of the
 * seven stored providers on every call. Because of this split, the view model's constructor runs
 * before gaTracker is set, so constructor code cannot rely on the tracker.
 */
package com.elrevio.onehd.details.viewModel;

import com.elrevio.onehd.core.avodfriction.AvodFrictionManager;
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentDetailsViewModel_Factory implements Factory<ContentDetailsViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AvodFrictionManager> avodFrictionManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public ContentDetailsViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AvodFrictionManager> avodFrictionManagerProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.avodFrictionManagerProvider = avodFrictionManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public ContentDetailsViewModel get() {
    // The six constructor providers are read in parameter order, from preferences through avod
    // friction. gaTrackerProvider is not used here because the constructor does not take a
    // tracker.
    ContentDetailsViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), deepLinkRepositoryProvider.get(), appsFlyerManagerProvider.get(), avodFrictionManagerProvider.get());
    // Field injection has to come after construction, since the object only exists once
    // newInstance returns. The instance is handed back only after the tracker is in place.
    ContentDetailsViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static ContentDetailsViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AvodFrictionManager> avodFrictionManagerProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new ContentDetailsViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, deepLinkRepositoryProvider, appsFlyerManagerProvider, avodFrictionManagerProvider, gaTrackerProvider);
  }

  /**
   * Takes six values, not seven, so a view model built directly through this method has no
   * gaTracker until the members injector sets it.
   */
  public static ContentDetailsViewModel newInstance(
      AppPreferenceRepository preferencesRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability, DeepLinkRepository deepLinkRepository,
      AppsFlyerManager appsFlyerManager, AvodFrictionManager avodFrictionManager) {
    return new ContentDetailsViewModel(preferencesRepository, middlewareRepository, networkAvailability, deepLinkRepository, appsFlyerManager, avodFrictionManager);
  }
}
