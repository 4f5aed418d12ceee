/*
 * Supplies ChannelRepository objects built from an API service and a token provider. Unlike the
 * feed repository factories, it needs neither a mapper nor the preference repository. get()
 * resolves both providers and constructs a new repository on each call.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  public ChannelRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public ChannelRepository get() {
    // The API service is resolved first and the token provider second, matching the constructor
    // order used in newInstance().
    return newInstance(apiServiceProvider.get(), authTokenProvider.get());
  }

  public static ChannelRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    return new ChannelRepository_Factory(apiServiceProvider, authTokenProvider);
  }

  public static ChannelRepository newInstance(ShortVideoApiService apiService,
      FirebaseAuthTokenProvider authTokenProvider) {
    return new ChannelRepository(apiService, authTokenProvider);
  }
}
