/*
 * Builds MicroDramaInteractionRepository objects from an API service and an auth token provider,
 * each resolved from its own provider when get() runs. The static create and newInstance mirror
 * the two constructors, so callers can wire the repository either with providers or with ready
 * values.
 */
package com.elrevio.onehd.microdrama.data.repository;

import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroDramaInteractionRepository_Factory implements Factory<MicroDramaInteractionRepository> {
  private final Provider<MicroDramaApiService> apiServiceProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  public MicroDramaInteractionRepository_Factory(Provider<MicroDramaApiService> apiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public MicroDramaInteractionRepository get() {
    // The API service is resolved before the token provider, and every call constructs a fresh
    // repository.
    return newInstance(apiServiceProvider.get(), authTokenProvider.get());
  }

  public static MicroDramaInteractionRepository_Factory create(
      Provider<MicroDramaApiService> apiServiceProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    return new MicroDramaInteractionRepository_Factory(apiServiceProvider, authTokenProvider);
  }

  public static MicroDramaInteractionRepository newInstance(MicroDramaApiService apiService,
      FirebaseAuthTokenProvider authTokenProvider) {
    return new MicroDramaInteractionRepository(apiService, authTokenProvider);
  }
}
