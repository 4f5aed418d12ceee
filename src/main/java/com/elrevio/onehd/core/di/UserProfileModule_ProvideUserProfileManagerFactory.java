/*
 * Supplies UserProfileManager through UserProfileModule.provideUserProfileManager instead of
 * calling the constructor. It takes the same three dependencies as the constructor-based factory:
 * a middleware repository, the preference repository and a network availability object. The get
 * method pulls each one from its provider in that order and forwards them unchanged.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserProfileModule_ProvideUserProfileManagerFactory implements Factory<UserProfileManager> {
  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public UserProfileModule_ProvideUserProfileManagerFactory(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public UserProfileManager get() {
    // All three providers are queried on every call, so the module method may receive different
    // dependency instances each time unless those providers are scoped.
    return provideUserProfileManager(middlewareRepositoryProvider.get(), preferencesRepositoryProvider.get(), networkAvailabilityProvider.get());
  }

  public static UserProfileModule_ProvideUserProfileManagerFactory create(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new UserProfileModule_ProvideUserProfileManagerFactory(middlewareRepositoryProvider, preferencesRepositoryProvider, networkAvailabilityProvider);
  }

  /**
   * A null return from the module method is converted into an exception by
   * checkNotNullFromProvides, so an injected manager is never null.
   */
  public static UserProfileManager provideUserProfileManager(
      MiddlewareRepository middlewareRepository, AppPreferenceRepository preferencesRepository,
      NetworkAvailability networkAvailability) {
    return Preconditions.checkNotNullFromProvides(UserProfileModule.INSTANCE.provideUserProfileManager(middlewareRepository, preferencesRepository, networkAvailability));
  }
}
