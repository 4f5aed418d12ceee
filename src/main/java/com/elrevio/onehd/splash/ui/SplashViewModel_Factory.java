/*
 * Builds SplashViewModel instances from five dependency providers. The constructor only stores the
 * providers. Each get call asks every provider for a value, in constructor-argument order, and
 * passes the values to newInstance, which calls the view model constructor. create is the static
 * entry point that wraps the providers in a new factory. newInstance lets callers that already
 * hold the dependencies skip providers entirely.
 */
package com.elrevio.onehd.splash.ui;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;
import com.elrevio.onehd.util.ApplicationRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * There is one provider per SplashViewModel constructor parameter, and the order of these fields
   * matches the argument order used in get and newInstance.
   */
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider;

  public SplashViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.applicationRemoteConfigProvider = applicationRemoteConfigProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every provider is read on each call, so whether two view models share a repository depends
    // on each provider's scoping and not on this factory; a provider that throws stops
    // construction.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), remoteConfigRepositoryProvider.get(), applicationRemoteConfigProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider) {
    return new SplashViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, remoteConfigRepositoryProvider, applicationRemoteConfigProvider);
  }

  /**
   * This is the single place the constructor is invoked, and get funnels through it, so the
   * provider route and the direct route build the view model the same way.
   */
  public static SplashViewModel newInstance(AppPreferenceRepository preferencesRepository,
      MiddlewareRepository middlewareRepository, NetworkAvailability networkAvailability,
      FirebaseRemoteConfigRepository remoteConfigRepository,
      ApplicationRemoteConfig applicationRemoteConfig) {
    return new SplashViewModel(preferencesRepository, middlewareRepository, networkAvailability, remoteConfigRepository, applicationRemoteConfig);
  }
}
