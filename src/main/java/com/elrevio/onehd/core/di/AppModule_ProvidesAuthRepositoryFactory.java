/*
 * Binds the AuthRepository interface for Dagger. get obtains an AuthRepositoryImpl from its
 * provider and passes it through AppModule's providesAuthRepository, so consumers see only the
 * interface type.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.repository.AuthRepository;
import com.elrevio.onehd.repository.AuthRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthRepositoryImpl> implProvider;

  public AppModule_ProvidesAuthRepositoryFactory(Provider<AuthRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public AuthRepository get() {
    return providesAuthRepository(implProvider.get());
  }

  public static AppModule_ProvidesAuthRepositoryFactory create(
      Provider<AuthRepositoryImpl> implProvider) {
    return new AppModule_ProvidesAuthRepositoryFactory(implProvider);
  }

  public static AuthRepository providesAuthRepository(AuthRepositoryImpl impl) {
    // A null result from the module method throws a NullPointerException instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAuthRepository(impl));
  }
}
