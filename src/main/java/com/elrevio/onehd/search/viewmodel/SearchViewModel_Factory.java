/*
 * Builds SearchViewModel objects for Dagger in two steps. Five dependencies go through the
 * constructor, then the GA tracker is written into a field by SearchViewModel_MembersInjector.
 * That split means gaTracker is not yet set while the SearchViewModel constructor runs, so code
 * there cannot use it. Only get() performs both steps.
 */
package com.elrevio.onehd.search.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.repository.MiddlewareRepository;
import com.elrevio.onehd.search.filter.BannerContentFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<BannerContentFilter> bannerContentFilterProvider;

  /**
   * The GA tracker is held apart from the constructor arguments because it is injected into a
   * field after construction.
   */
  private final Provider<GATracker> gaTrackerProvider;

  public SearchViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BannerContentFilter> bannerContentFilterProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.bannerContentFilterProvider = bannerContentFilterProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * The order matters: the instance must exist before the field can be written. For example, a
   * tracker read inside the constructor would still be unset, because injectGaTracker runs only
   * after newInstance returns.
   */
  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), appsFlyerManagerProvider.get(), bannerContentFilterProvider.get());
    // Reuses the static setter from the members injector so the field is written the same way
    // whether or not this factory built the object.
    SearchViewModel_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BannerContentFilter> bannerContentFilterProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new SearchViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, appsFlyerManagerProvider, bannerContentFilterProvider, gaTrackerProvider);
  }

  /**
   * Unlike get(), this leaves gaTracker unset, so any caller that uses it directly must call
   * SearchViewModel_MembersInjector.injectGaTracker itself.
   */
  public static SearchViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability,
      AppsFlyerManager appsFlyerManager, BannerContentFilter bannerContentFilter) {
    return new SearchViewModel(preferencesRepository, middlewareRepository, networkAvailability, appsFlyerManager, bannerContentFilter);
  }
}
