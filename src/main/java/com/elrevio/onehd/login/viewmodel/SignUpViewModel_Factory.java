/*
 * Builds SignUpViewModel instances for Dagger from a preference repository, an auth repository, a
 * middleware repository and a network availability checker, passing them to the view model
 * constructor. The factory holds only the four providers. get() resolves them on each call, while
 * the static newInstance lets a caller pass ready-made dependencies instead.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.AuthRepositoryImpl;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Provider fields are fixed at construction and read in get(); whether they hand back shared or
   * fresh objects depends on how each is bound.
   */
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public SignUpViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Providers are asked in constructor-argument order, preferences first and network
    // availability last, and each call yields a new view model.
    return newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static SignUpViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new SignUpViewModel_Factory(preferencesRepositoryProvider, authRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider);
  }

  public static SignUpViewModel newInstance(AppPreferenceRepository preferencesRepository,
      AuthRepositoryImpl authRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability) {
    return new SignUpViewModel(preferencesRepository, authRepository, middlewareRepository, networkAvailability);
  }
}
