/*
 * Builds the Retrofit instance for the middleware API on demand. The get method takes a base URL
 * string, a Gson converter factory and an OkHttpClient from three injected providers and hands
 * them to MiddlewareNetworkModule.provideRetrofit. Each get call re-reads all three providers and
 * calls the module again, so whether the Retrofit object is shared depends on how those providers
 * and this factory are wrapped.
 */
package com.elrevio.onehd.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MiddlewareNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> middlewareBaseURLProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public MiddlewareNetworkModule_ProvideRetrofitFactory(
      Provider<String> middlewareBaseURLProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.middlewareBaseURLProvider = middlewareBaseURLProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(middlewareBaseURLProvider.get(), gsonConverterFactoryProvider.get(), clientProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideRetrofitFactory create(
      Provider<String> middlewareBaseURLProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new MiddlewareNetworkModule_ProvideRetrofitFactory(middlewareBaseURLProvider, gsonConverterFactoryProvider, clientProvider);
  }

  /**
   * Static entry point that needs no factory instance. If the module method returns null,
   * checkNotNullFromProvides turns that into an exception instead of passing the null on.
   */
  public static Retrofit provideRetrofit(String middlewareBaseURL,
      GsonConverterFactory gsonConverterFactory, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideRetrofit(middlewareBaseURL, gsonConverterFactory, client));
  }
}
