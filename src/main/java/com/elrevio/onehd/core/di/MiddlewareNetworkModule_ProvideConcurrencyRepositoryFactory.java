/*
 * Supplies a ConcurrencyRepository to Dagger through MiddlewareNetworkModule's
 * provideConcurrencyRepository, which receives a MiddlewareRestService and a Context from the
 * stored providers. ConcurrencyManager_Factory in the document takes this repository type as one
 * of its inputs.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import com.elrevio.onehd.core.data.api.MiddlewareRestService;
import com.elrevio.onehd.repository.ConcurrencyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddlewareNetworkModule_ProvideConcurrencyRepositoryFactory implements Factory<ConcurrencyRepository> {
  /**
   * Supplies the MiddlewareRestService that the module receives as its first argument.
   */
  private final Provider<MiddlewareRestService> concurrencyServiceProvider;

  private final Provider<Context> contextProvider;

  public MiddlewareNetworkModule_ProvideConcurrencyRepositoryFactory(
      Provider<MiddlewareRestService> concurrencyServiceProvider,
      Provider<Context> contextProvider) {
    this.concurrencyServiceProvider = concurrencyServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConcurrencyRepository get() {
    // The service is resolved before the context, matching the module method's parameter order,
    // and both are fetched on each call.
    return provideConcurrencyRepository(concurrencyServiceProvider.get(), contextProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideConcurrencyRepositoryFactory create(
      Provider<MiddlewareRestService> concurrencyServiceProvider,
      Provider<Context> contextProvider) {
    return new MiddlewareNetworkModule_ProvideConcurrencyRepositoryFactory(concurrencyServiceProvider, contextProvider);
  }

  public static ConcurrencyRepository provideConcurrencyRepository(
      MiddlewareRestService concurrencyService, Context context) {
    // A null repository from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideConcurrencyRepository(concurrencyService, context));
  }
}
