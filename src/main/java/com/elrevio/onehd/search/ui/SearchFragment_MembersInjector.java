/*
 * Fills four fields of an existing SearchFragment instead of constructing it: network
 * availability, the AppsFlyer manager, the GA tracker and the preferences repository.
 * injectMembers resolves the providers and hands each value to a static setter that writes the
 * field directly. The fragment must therefore declare these fields non-private, in this package
 * and under these exact names. The fragment itself is created elsewhere, and these fields stay
 * unset until injectMembers is called on it.
 */
package com.elrevio.onehd.search.ui;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public SearchFragment_MembersInjector(
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new SearchFragment_MembersInjector(networkAvailabilityProvider, appsFlyerManagerProvider, gaTrackerProvider, preferencesRepositoryProvider);
  }

  /**
   * Resolves each provider on every call and assigns the fields in a fixed order. Calling it twice
   * replaces all four fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectNetworkAvailability(instance, networkAvailabilityProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Sets this one field on its own, so other code can inject a single dependency without the rest.
   * It writes whatever it is given, including null.
   */
  public static void injectNetworkAvailability(SearchFragment instance,
      NetworkAvailability networkAvailability) {
    instance.networkAvailability = networkAvailability;
  }

  public static void injectAppsFlyerManager(SearchFragment instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectGaTracker(SearchFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  /**
   * The field is named preferencesRepository but holds an AppPreferenceRepository; a rename on
   * either side must be matched here.
   */
  public static void injectPreferencesRepository(SearchFragment instance,
      AppPreferenceRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
