/*
 * Builds the Retrofit instance for concurrency calls by pulling a base-URL string and an
 * OkHttpClient from their providers and passing both to MiddlewareNetworkModule. Each get() call
 * repeats that lookup and asks the module again, keeping nothing between calls. A null result from
 * the module fails at once rather than reaching consumers. No converter factory is passed in,
 * unlike most other Retrofit factories here.
 */
package com.elrevio.onehd.core.di;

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
public final class MiddlewareNetworkModule_ProvideConcurrencyRetrofitFactory implements Factory<Retrofit> {
  // Same String type that the Kira Retrofit factory consumes; which value arrives depends only on
  // the provider handed to create.
  private final Provider<String> kiraBaseURLProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MiddlewareNetworkModule_ProvideConcurrencyRetrofitFactory(
      Provider<String> kiraBaseURLProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.kiraBaseURLProvider = kiraBaseURLProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideConcurrencyRetrofit(kiraBaseURLProvider.get(), okHttpClientProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideConcurrencyRetrofitFactory create(
      Provider<String> kiraBaseURLProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MiddlewareNetworkModule_ProvideConcurrencyRetrofitFactory(kiraBaseURLProvider, okHttpClientProvider);
  }

  public static Retrofit provideConcurrencyRetrofit(String kiraBaseURL, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(MiddlewareNetworkModule.INSTANCE.provideConcurrencyRetrofit(kiraBaseURL, okHttpClient));
  }
}
