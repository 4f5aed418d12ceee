/*
 * Produces ForYouFeedRepository objects from the same four dependencies as the bookmarks and
 * following feeds: the API service, the mapper, the token provider and the preference repository.
 * create() or the constructor only stores the providers. get() resolves each one and builds the
 * repository through newInstance(). Because newInstance() always calls the constructor, repeated
 * get() calls never return the same object.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForYouFeedRepository_Factory implements Factory<ForYouFeedRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public ForYouFeedRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider, Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ForYouFeedRepository get() {
    // Each provider is queried once per call, in field order. A failure in any of them means no
    // repository is returned.
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ForYouFeedRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new ForYouFeedRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Static entry for callers holding ready dependencies. The order of the four arguments must
   * match the ForYouFeedRepository constructor exactly.
   */
  public static ForYouFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository) {
    return new ForYouFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository);
  }
}
