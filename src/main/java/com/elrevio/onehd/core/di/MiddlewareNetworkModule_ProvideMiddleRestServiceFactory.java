/*
 * Turns a Retrofit into a MiddlewareRestService, the same type the concurrency service factory
 * returns. Which one a consumer gets depends only on which Retrofit provider each factory was
 * created with.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.api.MiddlewareRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiddlewareNetworkModule_ProvideMiddleRestServiceFactory implements Factory<MiddlewareRestService> {
  private final Provider<Retrofit> retrofitProvider;

  public MiddlewareNetworkModule_ProvideMiddleRestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiddlewareRestService get() {
    return provideMiddleRestService(retrofitProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideMiddleRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MiddlewareNetworkModule_ProvideMiddleRestServiceFactory(retrofitProvider);
  }

  // Direct route for callers holding a Retrofit. A null service from the module is rejected with
  // NullPointerException.
  public static MiddlewareRestService provideMiddleRestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideMiddleRestService(retrofit));
  }
}
