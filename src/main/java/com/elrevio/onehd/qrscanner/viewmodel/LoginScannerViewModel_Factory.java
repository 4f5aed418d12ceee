/*
 * Creates LoginScannerViewModel objects from four dependencies: preferences, the middleware
 * repository, network availability and remote config. The factory keeps only providers, and each
 * get call asks all four for a value, then passes them to newInstance in constructor order. create
 * is a static route to the constructor, and newInstance lets callers that already hold the four
 * dependencies build a view model without any providers.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginScannerViewModel_Factory implements Factory<LoginScannerViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  public LoginScannerViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public LoginScannerViewModel get() {
    // Providers are read on every get rather than once in the constructor, so each view model
    // receives whatever the providers return at that moment; if any provider throws, no view model
    // is built.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static LoginScannerViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new LoginScannerViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, remoteConfigRepositoryProvider);
  }

  public static LoginScannerViewModel newInstance(
      AppPreferenceRepository preferencesRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability,
      FirebaseRemoteConfigRepository remoteConfigRepository) {
    // The four parameter types all differ, so the compiler checks that each argument lands in the
    // matching constructor slot.
    return new LoginScannerViewModel(preferencesRepository, middlewareRepository, networkAvailability, remoteConfigRepository);
  }
}
