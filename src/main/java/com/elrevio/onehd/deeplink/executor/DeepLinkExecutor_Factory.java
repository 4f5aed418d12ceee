/*
 * Builds DeepLinkExecutor objects for Dagger from a MiddlewareRepository and an
 * AppPreferenceRepository, each taken from its own provider. The providers themselves are stored,
 * not their values, so every get call asks both again. Whether the same repositories come back
 * each time depends on how each provider is scoped.
 */
package com.elrevio.onehd.deeplink.executor;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkExecutor_Factory implements Factory<DeepLinkExecutor> {
  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public DeepLinkExecutor_Factory(Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DeepLinkExecutor get() {
    // The providers are read in the order newInstance takes its parameters, middleware first and
    // preferences second.
    return newInstance(middlewareRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DeepLinkExecutor_Factory create(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new DeepLinkExecutor_Factory(middlewareRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build an executor directly, with no
   * providers involved.
   */
  public static DeepLinkExecutor newInstance(MiddlewareRepository middlewareRepository,
      AppPreferenceRepository preferencesRepository) {
    return new DeepLinkExecutor(middlewareRepository, preferencesRepository);
  }
}
