/*
 * Builds CommonSuccessFragmentViewModel instances from a preference repository and a middleware
 * repository, each drawn from its own Provider. The static create wraps providers in a factory,
 * and newInstance builds directly from already resolved dependencies.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSuccessFragmentViewModel_Factory implements Factory<CommonSuccessFragmentViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  public CommonSuccessFragmentViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
  }

  @Override
  public CommonSuccessFragmentViewModel get() {
    // Each call asks both providers again and returns a new view model; whether the providers
    // return shared objects depends on their own binding.
    return newInstance(preferencesRepositoryProvider.get(), middlewareRepositoryProvider.get());
  }

  public static CommonSuccessFragmentViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    return new CommonSuccessFragmentViewModel_Factory(preferencesRepositoryProvider, middlewareRepositoryProvider);
  }

  public static CommonSuccessFragmentViewModel newInstance(
      AppPreferenceRepository preferencesRepository, MiddlewareRepository middlewareRepository) {
    return new CommonSuccessFragmentViewModel(preferencesRepository, middlewareRepository);
  }
}
