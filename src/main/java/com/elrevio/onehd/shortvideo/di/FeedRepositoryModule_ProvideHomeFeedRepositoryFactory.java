/*
 * Supplies HomeFeedRepository instances from three dependencies: the API service, mapper and
 * preference repository. Unlike the other feed factories beside it, it takes no auth token
 * provider. get resolves the providers only when called and passes the values to
 * FeedRepositoryModule.INSTANCE.provideHomeFeedRepository through a static helper that rejects a
 * null result.
 */
package com.elrevio.onehd.shortvideo.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;
import com.elrevio.onehd.shortvideo.data.repository.HomeFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedRepositoryModule_ProvideHomeFeedRepositoryFactory implements Factory<HomeFeedRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public FeedRepositoryModule_ProvideHomeFeedRepositoryFactory(
      Provider<ShortVideoApiService> apiServiceProvider, Provider<ShortVideoMapper> mapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public HomeFeedRepository get() {
    // The three providers are read fresh on every call, in module parameter order, and each call
    // yields whatever the module returns.
    return provideHomeFeedRepository(apiServiceProvider.get(), mapperProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static FeedRepositoryModule_ProvideHomeFeedRepositoryFactory create(
      Provider<ShortVideoApiService> apiServiceProvider, Provider<ShortVideoMapper> mapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new FeedRepositoryModule_ProvideHomeFeedRepositoryFactory(apiServiceProvider, mapperProvider, preferencesRepositoryProvider);
  }

  public static HomeFeedRepository provideHomeFeedRepository(ShortVideoApiService apiService,
      ShortVideoMapper mapper, AppPreferenceRepository preferencesRepository) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(FeedRepositoryModule.INSTANCE.provideHomeFeedRepository(apiService, mapper, preferencesRepository));
  }
}
