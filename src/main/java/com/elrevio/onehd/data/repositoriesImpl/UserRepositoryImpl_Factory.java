/*
 * Builds UserRepositoryImpl objects. get() asks the single stored provider for the service and
 * passes it to newInstance, so each call creates a new repository.
 */
package com.elrevio.onehd.data.repositoriesImpl;

import com.elrevio.onehd.data.network.api.MiddlewareRestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<MiddlewareRestService> middlewareRestServiceProvider;

  public UserRepositoryImpl_Factory(
      Provider<MiddlewareRestService> middlewareRestServiceProvider) {
    this.middlewareRestServiceProvider = middlewareRestServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(middlewareRestServiceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<MiddlewareRestService> middlewareRestServiceProvider) {
    return new UserRepositoryImpl_Factory(middlewareRestServiceProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the service.
   */
  public static UserRepositoryImpl newInstance(MiddlewareRestService middlewareRestService) {
    return new UserRepositoryImpl(middlewareRestService);
  }
}
