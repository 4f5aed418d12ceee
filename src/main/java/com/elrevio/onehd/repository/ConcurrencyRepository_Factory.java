/*
 * Builds ConcurrencyRepository objects for Dagger from a MiddlewareRestService and an Android
 * Context, and fetches each from its own Provider only when get() runs.
 */
package com.elrevio.onehd.repository;

import android.content.Context;

import com.elrevio.onehd.core.data.api.MiddlewareRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcurrencyRepository_Factory implements Factory<ConcurrencyRepository> {
  private final Provider<MiddlewareRestService> middlewareServiceProvider;

  private final Provider<Context> contextProvider;

  public ConcurrencyRepository_Factory(Provider<MiddlewareRestService> middlewareServiceProvider,
      Provider<Context> contextProvider) {
    this.middlewareServiceProvider = middlewareServiceProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new repository from the current provider values, so one shared instance can
   * only come from scoping around this factory.
   */
  @Override
  public ConcurrencyRepository get() {
    return newInstance(middlewareServiceProvider.get(), contextProvider.get());
  }

  public static ConcurrencyRepository_Factory create(
      Provider<MiddlewareRestService> middlewareServiceProvider, Provider<Context> contextProvider) {
    return new ConcurrencyRepository_Factory(middlewareServiceProvider, contextProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds real objects can build the
   * repository without any providers.
   */
  public static ConcurrencyRepository newInstance(MiddlewareRestService middlewareService,
      Context context) {
    return new ConcurrencyRepository(middlewareService, context);
  }
}
