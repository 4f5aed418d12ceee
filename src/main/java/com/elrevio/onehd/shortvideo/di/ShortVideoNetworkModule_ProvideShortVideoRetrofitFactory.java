/*
 * Builds a Retrofit by resolving a base URL string, a GsonConverterFactory and an OkHttpClient
 * when get runs, then passing them to ShortVideoNetworkModule.INSTANCE.provideShortVideoRetrofit.
 * The providers are only stored at construction, so none is resolved before the first get. The
 * static helper rejects a null Retrofit.
 */
package com.elrevio.onehd.shortvideo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ShortVideoNetworkModule_ProvideShortVideoRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read as the base URL on each get; this factory does not inspect or validate the string.
   */
  private final Provider<String> shortVideoBaseURLProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ShortVideoNetworkModule_ProvideShortVideoRetrofitFactory(
      Provider<String> shortVideoBaseURLProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.shortVideoBaseURLProvider = shortVideoBaseURLProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the order URL, converter factory, client on every call, and each call
    // asks the module for a new Retrofit.
    return provideShortVideoRetrofit(shortVideoBaseURLProvider.get(), gsonConverterFactoryProvider.get(), clientProvider.get());
  }

  public static ShortVideoNetworkModule_ProvideShortVideoRetrofitFactory create(
      Provider<String> shortVideoBaseURLProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ShortVideoNetworkModule_ProvideShortVideoRetrofitFactory(shortVideoBaseURLProvider, gsonConverterFactoryProvider, clientProvider);
  }

  public static Retrofit provideShortVideoRetrofit(String shortVideoBaseURL,
      GsonConverterFactory gsonConverterFactory, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ShortVideoNetworkModule.INSTANCE.provideShortVideoRetrofit(shortVideoBaseURL, gsonConverterFactory, client));
  }
}
