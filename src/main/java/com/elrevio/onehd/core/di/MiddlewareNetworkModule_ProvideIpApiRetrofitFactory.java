/*
 * Produces the Retrofit for ipApi-based IP detection from an OkHttpClient and a
 * GsonConverterFactory, both read from providers on each get() and passed to
 * MiddlewareNetworkModule. No URL is supplied here, so the module method sets it on its own.
 */
package com.elrevio.onehd.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MiddlewareNetworkModule_ProvideIpApiRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public MiddlewareNetworkModule_ProvideIpApiRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked on every call, so a new client or converter factory is used
    // whenever those providers return new objects.
    return provideIpApiRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideIpApiRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new MiddlewareNetworkModule_ProvideIpApiRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideIpApiRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // A null Retrofit from the module becomes a NullPointerException here instead of failing later
    // during service creation.
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideIpApiRetrofit(okHttpClient, gsonConverterFactory));
  }
}
