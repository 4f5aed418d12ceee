/*
 * Supplies HomeFeedRepository objects built from the API service, the mapper and the preference
 * repository. Unlike the bookmarks, following and for-you feed factories, it takes no
 * FirebaseAuthTokenProvider. create() only stores the three providers. get() resolves them and
 * calls the constructor through newInstance(), producing a new repository each time.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFeedRepository_Factory implements Factory<HomeFeedRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public HomeFeedRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HomeFeedRepository get() {
    // The three providers are queried in field order. If one throws, the repository is not built.
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), preferencesRepositoryProvider.get());
  }

  public static HomeFeedRepository_Factory create(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new HomeFeedRepository_Factory(apiServiceProvider, mapperProvider, preferencesRepositoryProvider);
  }

  /**
   * Direct path for callers already holding the three dependencies, in constructor order.
   */
  public static HomeFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, AppPreferenceRepository preferencesRepository) {
    return new HomeFeedRepository(apiService, mapper, preferencesRepository);
  }
}
