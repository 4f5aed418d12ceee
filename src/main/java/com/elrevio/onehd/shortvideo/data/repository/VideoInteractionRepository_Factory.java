/*
 * Builds VideoInteractionRepository instances from an API service provider and an auth token
 * provider. Both are resolved only when get is called and are then passed to newInstance, which
 * calls the repository constructor.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoInteractionRepository_Factory implements Factory<VideoInteractionRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  public VideoInteractionRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public VideoInteractionRepository get() {
    // Each call reads both providers and constructs a new repository; this factory keeps no
    // instance between calls.
    return newInstance(apiServiceProvider.get(), authTokenProvider.get());
  }

  public static VideoInteractionRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    return new VideoInteractionRepository_Factory(apiServiceProvider, authTokenProvider);
  }

  /**
   * Builds a repository straight from dependencies that are already resolved, with no provider
   * involved.
   */
  public static VideoInteractionRepository newInstance(ShortVideoApiService apiService,
      FirebaseAuthTokenProvider authTokenProvider) {
    return new VideoInteractionRepository(apiService, authTokenProvider);
  }
}
