/*
 * Builds AisLoginViewModel instances from three dependencies: a MiddlewareRepository, an
 * AuthRepositoryImpl and an AppPreferenceRepository. The providers for them are kept from the
 * constructor or create. get resolves each provider and passes the results to newInstance, which
 * calls the view model constructor. No field injection follows, so the view model receives
 * everything through its constructor.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.repository.AuthRepositoryImpl;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AisLoginViewModel_Factory implements Factory<AisLoginViewModel> {
  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public AisLoginViewModel_Factory(Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public AisLoginViewModel get() {
    // Providers are queried in constructor-argument order on every call, and newInstance uses new,
    // so each get returns a separate AisLoginViewModel.
    return newInstance(middlewareRepositoryProvider.get(), authRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static AisLoginViewModel_Factory create(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new AisLoginViewModel_Factory(middlewareRepositoryProvider, authRepositoryProvider, preferencesRepositoryProvider);
  }

  // Takes dependencies that are already resolved, so callers can build the view model without
  // going through any provider.
  public static AisLoginViewModel newInstance(MiddlewareRepository middlewareRepository,
      AuthRepositoryImpl authRepository, AppPreferenceRepository preferencesRepository) {
    return new AisLoginViewModel(middlewareRepository, authRepository, preferencesRepository);
  }
}
