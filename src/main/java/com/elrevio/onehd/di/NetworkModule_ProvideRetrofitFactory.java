/*
 * Dagger factory for a Retrofit instance. get pulls an OkHttpClient from its provider on each call
 * and passes it to NetworkModule's provideRetrofit.
 */
package com.elrevio.onehd.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> httpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> httpClientProvider) {
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(httpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> httpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(httpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient httpClient) {
    // A null Retrofit from the module throws NullPointerException here and is never returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(httpClient));
  }
}
