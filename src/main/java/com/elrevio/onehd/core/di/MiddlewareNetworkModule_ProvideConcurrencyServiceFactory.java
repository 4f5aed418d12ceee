/*
 * Turns a Retrofit into the MiddlewareRestService used for concurrency calls. get() fetches the
 * Retrofit from its provider and hands it to the module. The static method can be called directly
 * when a Retrofit is already at hand.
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
public final class MiddlewareNetworkModule_ProvideConcurrencyServiceFactory implements Factory<MiddlewareRestService> {
  private final Provider<Retrofit> retrofitProvider;

  public MiddlewareNetworkModule_ProvideConcurrencyServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MiddlewareRestService get() {
    return provideConcurrencyService(retrofitProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideConcurrencyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MiddlewareNetworkModule_ProvideConcurrencyServiceFactory(retrofitProvider);
  }

  public static MiddlewareRestService provideConcurrencyService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this path never receive a null service.
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideConcurrencyService(retrofit));
  }
}
