/*
 * Turns a Retrofit into the KiraRestService. get() fetches the Retrofit from its provider each
 * time and passes it to MiddlewareNetworkModule, keeping nothing between calls.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.api.KiraRestService;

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
public final class MiddlewareNetworkModule_ProvideKiraRestServiceFactory implements Factory<KiraRestService> {
  private final Provider<Retrofit> retrofitProvider;

  public MiddlewareNetworkModule_ProvideKiraRestServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KiraRestService get() {
    return provideKiraRestService(retrofitProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideKiraRestServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MiddlewareNetworkModule_ProvideKiraRestServiceFactory(retrofitProvider);
  }

  // Can be called directly with an existing Retrofit. A null service from the module is rejected
  // here with NullPointerException.
  public static KiraRestService provideKiraRestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideKiraRestService(retrofit));
  }
}
