/*
 * Builds LoginViewModel instances from five providers. Four dependencies go through the
 * constructor via newInstance, then get assigns the application observer through
 * LoginViewModel_MembersInjector. The static create wraps the providers in a new factory.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.repository.AuthRepositoryImpl;
import com.elrevio.onehd.repository.MiddlewareRepository;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  public LoginViewModel_Factory(Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  @Override
  public LoginViewModel get() {
    // The observer is assigned only after the constructor returns, so it is still unset during
    // LoginViewModel's construction.
    LoginViewModel instance = newInstance(preferencesRepositoryProvider.get(), authRepositoryProvider.get(), middlewareRepositoryProvider.get(), networkAvailabilityProvider.get());
    // Needed because newInstance does not assign applicationObserver; a caller using newInstance
    // alone receives a view model whose observer this code has not set.
    LoginViewModel_MembersInjector.injectApplicationObserver(instance, applicationObserverProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new LoginViewModel_Factory(preferencesRepositoryProvider, authRepositoryProvider, middlewareRepositoryProvider, networkAvailabilityProvider, applicationObserverProvider);
  }

  public static LoginViewModel newInstance(AppPreferenceRepository preferencesRepository,
      AuthRepositoryImpl authRepository, MiddlewareRepository middlewareRepository,
      NetworkAvailability networkAvailability) {
    return new LoginViewModel(preferencesRepository, authRepository, middlewareRepository, networkAvailability);
  }
}
