/*
 * Constructs UserProfileManager directly through its constructor, with no module method in
 * between. The get method reads a MiddlewareRepository, an AppPreferenceRepository and a
 * NetworkAvailability from three providers, in that order, and newInstance passes them to the
 * constructor in the same order.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileManager_Factory implements Factory<UserProfileManager> {
  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public UserProfileManager_Factory(Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public UserProfileManager get() {
    // Each call builds a new manager, since newInstance always uses new. Any single shared
    // instance has to come from scoping applied around this factory.
    return newInstance(middlewareRepositoryProvider.get(), preferencesRepositoryProvider.get(), networkAvailabilityProvider.get());
  }

  public static UserProfileManager_Factory create(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new UserProfileManager_Factory(middlewareRepositoryProvider, preferencesRepositoryProvider, networkAvailabilityProvider);
  }

  /**
   * No null check is made here, unlike the module-based factories, because a constructor call
   * cannot yield null. The argument order must match the constructor's parameters.
   */
  public static UserProfileManager newInstance(MiddlewareRepository middlewareRepository,
      AppPreferenceRepository preferencesRepository, NetworkAvailability networkAvailability) {
    return new UserProfileManager(middlewareRepository, preferencesRepository, networkAvailability);
  }
}
