/*
 * Supplies a MicroDramaApiService by resolving a Retrofit at get time and passing it to
 * ShortVideoNetworkModule.INSTANCE.provideMicroDramaApiService. The service is therefore built
 * from whatever Retrofit the supplied provider returns.
 */
package com.elrevio.onehd.shortvideo.di;

import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShortVideoNetworkModule_ProvideMicroDramaApiServiceFactory implements Factory<MicroDramaApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ShortVideoNetworkModule_ProvideMicroDramaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MicroDramaApiService get() {
    // Resolves Retrofit on each call and asks the module for a service; no service is cached here.
    return provideMicroDramaApiService(retrofitProvider.get());
  }

  public static ShortVideoNetworkModule_ProvideMicroDramaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShortVideoNetworkModule_ProvideMicroDramaApiServiceFactory(retrofitProvider);
  }

  public static MicroDramaApiService provideMicroDramaApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ShortVideoNetworkModule.INSTANCE.provideMicroDramaApiService(retrofit));
  }
}
