/*
 * Supplies FollowingFeedRepository instances through
 * FeedRepositoryModule.INSTANCE.provideFollowingFeedRepository, using four dependencies: the API
 * service, mapper, auth token provider and preference repository. The constructor and create only
 * keep the providers. get resolves them at call time and routes the values through the static
 * provideFollowingFeedRepository helper, which checks the module's result for null before
 * returning it.
 */
package com.elrevio.onehd.shortvideo.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;
import com.elrevio.onehd.shortvideo.data.repository.FollowingFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedRepositoryModule_ProvideFollowingFeedRepositoryFactory implements Factory<FollowingFeedRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public FeedRepositoryModule_ProvideFollowingFeedRepositoryFactory(
      Provider<ShortVideoApiService> apiServiceProvider, Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FollowingFeedRepository get() {
    // The providers are read on every call in module parameter order, and no repository is kept
    // between calls, so repeated get calls ask the module each time.
    return provideFollowingFeedRepository(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Does the same as the public constructor: it stores the four providers without resolving any of
   * them.
   */
  public static FeedRepositoryModule_ProvideFollowingFeedRepositoryFactory create(
      Provider<ShortVideoApiService> apiServiceProvider, Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new FeedRepositoryModule_ProvideFollowingFeedRepositoryFactory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  public static FollowingFeedRepository provideFollowingFeedRepository(
      ShortVideoApiService apiService, ShortVideoMapper mapper,
      FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(FeedRepositoryModule.INSTANCE.provideFollowingFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository));
  }
}
