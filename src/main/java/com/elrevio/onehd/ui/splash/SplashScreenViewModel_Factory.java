/*
 * Builds SplashScreenViewModel instances for Dagger from two providers, one for app preferences
 * and one for network availability. The constructor only stores the providers. Each get() asks
 * both providers for values and passes them to newInstance, so whether those objects are shared
 * depends on how the providers are scoped.
 */
package com.elrevio.onehd.ui.splash;

import com.elrevio.onehd.cache.AppPreferenceRepository;
import com.elrevio.onehd.data.network.NetworkAvailability;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public SplashScreenViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // Providers are queried in this order and their values passed positionally, so the order must
    // match the newInstance and view model constructor parameters.
    return newInstance(preferencesRepositoryProvider.get(), networkAvailabilityProvider.get());
  }

  public static SplashScreenViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new SplashScreenViewModel_Factory(
        preferencesRepositoryProvider, networkAvailabilityProvider);
  }

  /**
   * Static entry point that builds the view model directly from ready dependencies, without
   * providers.
   */
  public static SplashScreenViewModel newInstance(
      AppPreferenceRepository preferencesRepository, NetworkAvailability networkAvailability) {
    return new SplashScreenViewModel(preferencesRepository, networkAvailability);
  }
}
