/*
 * Produces the OkHttpClient by taking a logging interceptor from its provider and passing it to
 * NetworkModule.provideOkhttpClient.
 */
package com.elrevio.onehd.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkhttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideOkhttpClientFactory(loggingInterceptorProvider);
  }

  /**
   * An exception is thrown if the module returns null, so callers of get never receive a null
   * client. The interceptor is fetched again from its provider on every get.
   */
  public static OkHttpClient provideOkhttpClient(HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkhttpClient(loggingInterceptor));
  }
}
