/*
 * Builds MiddlewareHelperImpl objects for Dagger around a MiddlewareRestService provider that is
 * resolved only when get runs.
 */
package com.elrevio.onehd.core.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiddlewareHelperImpl_Factory implements Factory<MiddlewareHelperImpl> {
  private final Provider<MiddlewareRestService> middlewareRestServiceProvider;

  public MiddlewareHelperImpl_Factory(
      Provider<MiddlewareRestService> middlewareRestServiceProvider) {
    this.middlewareRestServiceProvider = middlewareRestServiceProvider;
  }

  @Override
  public MiddlewareHelperImpl get() {
    // Each call resolves the rest service again and passes it through newInstance to the
    // constructor. Whether instances share one service therefore depends on the provider given to
    // create.
    return newInstance(middlewareRestServiceProvider.get());
  }

  public static MiddlewareHelperImpl_Factory create(
      Provider<MiddlewareRestService> middlewareRestServiceProvider) {
    return new MiddlewareHelperImpl_Factory(middlewareRestServiceProvider);
  }

  public static MiddlewareHelperImpl newInstance(
      MiddlewareRestService middlewareRestService) {
    return new MiddlewareHelperImpl(middlewareRestService);
  }
}
