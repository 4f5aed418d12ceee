/*
 * Produces FollowingFeedRepository objects from the API service, the mapper, the token provider
 * and the preference repository. These are stored as providers by the constructor or by create().
 * Nothing is resolved until get(). At that point each provider is asked once and the results go
 * straight into the repository constructor via newInstance(). Every get() therefore returns a
 * distinct repository instance.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingFeedRepository_Factory implements Factory<FollowingFeedRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public FollowingFeedRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider, Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FollowingFeedRepository get() {
    // Resolution follows field order: the API service, the mapper, the token provider and then
    // preferences. An exception from any provider aborts construction and propagates to the
    // caller.
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get());
  }

  public static FollowingFeedRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new FollowingFeedRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Direct construction path for code that already holds the dependencies. The argument order has
   * to stay in step with the FollowingFeedRepository constructor.
   */
  public static FollowingFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository) {
    return new FollowingFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository);
  }
}
