/*
 * Supplies DeepLinkExecutor for Dagger. It resolves a MiddlewareRepository provider and an
 * AppPreferenceRepository provider and passes both to
 * DeepLinkModule.INSTANCE.provideDeepLinkExecutor. get resolves both providers on each call, and
 * the static method accepts the values directly.
 */
package com.elrevio.onehd.deeplink.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.deeplink.executor.DeepLinkExecutor;
import com.elrevio.onehd.repository.MiddlewareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkExecutorFactory implements Factory<DeepLinkExecutor> {
  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public DeepLinkModule_ProvideDeepLinkExecutorFactory(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DeepLinkExecutor get() {
    // The providers are resolved in the module method's parameter order, with the middleware
    // repository first.
    return provideDeepLinkExecutor(middlewareRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkExecutorFactory create(
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new DeepLinkModule_ProvideDeepLinkExecutorFactory(middlewareRepositoryProvider, preferencesRepositoryProvider);
  }

  public static DeepLinkExecutor provideDeepLinkExecutor(
      MiddlewareRepository middlewareRepository, AppPreferenceRepository preferencesRepository) {
    // A null return from the module throws NullPointerException here, so get never hands out a
    // null executor.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinkExecutor(middlewareRepository, preferencesRepository));
  }
}
