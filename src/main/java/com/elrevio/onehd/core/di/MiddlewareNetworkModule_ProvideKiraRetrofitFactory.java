/*
 * Builds the Kira Retrofit from a base-URL string, a GsonConverterFactory and an OkHttpClient,
 * each read from its provider on every get() and passed to MiddlewareNetworkModule. Unlike the
 * IP-detection and geolocation Retrofit factories, the URL comes in as an input, so it is whatever
 * string the base-URL provider yields.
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
public final class MiddlewareNetworkModule_ProvideKiraRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> kiraBaseURLProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MiddlewareNetworkModule_ProvideKiraRetrofitFactory(
      Provider<String> kiraBaseURLProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.kiraBaseURLProvider = kiraBaseURLProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Order is URL, converter factory, client, unlike the client-first order of the IP and
    // geolocation factories. The three types differ, so a mix-up fails to compile rather than
    // miswiring.
    return provideKiraRetrofit(kiraBaseURLProvider.get(), gsonConverterFactoryProvider.get(), clientProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideKiraRetrofitFactory create(
      Provider<String> kiraBaseURLProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new MiddlewareNetworkModule_ProvideKiraRetrofitFactory(kiraBaseURLProvider, gsonConverterFactoryProvider, clientProvider);
  }

  public static Retrofit provideKiraRetrofit(String kiraBaseURL,
      GsonConverterFactory gsonConverterFactory, OkHttpClient client) {
    // A null Retrofit from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideKiraRetrofit(kiraBaseURL, gsonConverterFactory, client));
  }
}
