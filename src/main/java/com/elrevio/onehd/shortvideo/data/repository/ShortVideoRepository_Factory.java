/*
 * Builds ShortVideoRepository instances from four providers: the API service, the mapper, the auth
 * token provider and the preference repository. The constructor and create only store the
 * providers, so no dependency is resolved until get runs. get then reads each provider once and
 * passes the values to newInstance, which calls the repository constructor.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortVideoRepository_Factory implements Factory<ShortVideoRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public ShortVideoRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ShortVideoRepository get() {
    // Providers are read in constructor argument order on each call, so every get builds a fresh
    // repository; whether its dependencies are shared depends on how the supplied providers are
    // scoped.
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ShortVideoRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new ShortVideoRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a repository directly, without going
   * through any provider.
   */
  public static ShortVideoRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository) {
    return new ShortVideoRepository(apiService, mapper, authTokenProvider, preferencesRepository);
  }
}
