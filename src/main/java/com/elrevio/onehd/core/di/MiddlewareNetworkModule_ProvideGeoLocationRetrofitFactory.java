/*
 * Produces the Retrofit used for geolocation lookups from an OkHttpClient and a
 * GsonConverterFactory, both fetched from providers on every get() and passed to
 * MiddlewareNetworkModule. No base URL comes in through this class, so the module method must
 * supply it itself. A null result is rejected before it reaches any service factory.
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
public final class MiddlewareNetworkModule_ProvideGeoLocationRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public MiddlewareNetworkModule_ProvideGeoLocationRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order is client, then converter factory, matching the static method. The Kira
    // Retrofit factory takes its inputs in a different order, so calls copied between the two do
    // not line up.
    return provideGeoLocationRetrofit(okHttpClientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideGeoLocationRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new MiddlewareNetworkModule_ProvideGeoLocationRetrofitFactory(okHttpClientProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideGeoLocationRetrofit(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideGeoLocationRetrofit(okHttpClient, gsonConverterFactory));
  }
}
