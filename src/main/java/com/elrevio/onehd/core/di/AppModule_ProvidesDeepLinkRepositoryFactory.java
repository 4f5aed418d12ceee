/*
 * Binds the DeepLinkRepository interface for Dagger by resolving a DeepLinkRepositoryImpl and
 * passing it through AppModule's providesDeepLinkRepository.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.repository.DeepLinkRepository;
import com.elrevio.onehd.repository.DeepLinkRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeepLinkRepositoryFactory implements Factory<DeepLinkRepository> {
  private final Provider<DeepLinkRepositoryImpl> implProvider;

  public AppModule_ProvidesDeepLinkRepositoryFactory(Provider<DeepLinkRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DeepLinkRepository get() {
    // The implementation is obtained from its provider first and then handed to the module; every
    // call repeats both steps.
    return providesDeepLinkRepository(implProvider.get());
  }

  public static AppModule_ProvidesDeepLinkRepositoryFactory create(
      Provider<DeepLinkRepositoryImpl> implProvider) {
    return new AppModule_ProvidesDeepLinkRepositoryFactory(implProvider);
  }

  public static DeepLinkRepository providesDeepLinkRepository(DeepLinkRepositoryImpl impl) {
    // A null result from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDeepLinkRepository(impl));
  }
}
