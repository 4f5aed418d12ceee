/*
 * Binds the MiddlewareHelper interface for Dagger. get obtains a MiddlewareHelperImpl from its
 * provider and passes it through MiddlewareNetworkModule's provideApiHelper, so consumers depend
 * only on the interface.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.api.MiddlewareHelper;
import com.elrevio.onehd.core.data.api.MiddlewareHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddlewareNetworkModule_ProvideApiHelperFactory implements Factory<MiddlewareHelper> {
  /**
   * Holds the provider for the implementation; nothing is resolved until get runs.
   */
  private final Provider<MiddlewareHelperImpl> middlewareHelperProvider;

  public MiddlewareNetworkModule_ProvideApiHelperFactory(
      Provider<MiddlewareHelperImpl> middlewareHelperProvider) {
    this.middlewareHelperProvider = middlewareHelperProvider;
  }

  @Override
  public MiddlewareHelper get() {
    return provideApiHelper(middlewareHelperProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideApiHelperFactory create(
      Provider<MiddlewareHelperImpl> middlewareHelperProvider) {
    return new MiddlewareNetworkModule_ProvideApiHelperFactory(middlewareHelperProvider);
  }

  public static MiddlewareHelper provideApiHelper(MiddlewareHelperImpl middlewareHelper) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideApiHelper(middlewareHelper));
  }
}
