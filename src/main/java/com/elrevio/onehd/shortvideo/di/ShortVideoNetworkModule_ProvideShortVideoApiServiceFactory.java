/*
 * Supplies a ShortVideoApiService by resolving a Retrofit when get runs and handing it to
 * ShortVideoNetworkModule.INSTANCE.provideShortVideoApiService, with a null check on the result.
 */
package com.elrevio.onehd.shortvideo.di;

import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShortVideoNetworkModule_ProvideShortVideoApiServiceFactory implements Factory<ShortVideoApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ShortVideoNetworkModule_ProvideShortVideoApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShortVideoApiService get() {
    // The Retrofit provider is read on every call; this factory keeps no service between calls.
    return provideShortVideoApiService(retrofitProvider.get());
  }

  public static ShortVideoNetworkModule_ProvideShortVideoApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShortVideoNetworkModule_ProvideShortVideoApiServiceFactory(retrofitProvider);
  }

  public static ShortVideoApiService provideShortVideoApiService(Retrofit retrofit) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ShortVideoNetworkModule.INSTANCE.provideShortVideoApiService(retrofit));
  }
}
