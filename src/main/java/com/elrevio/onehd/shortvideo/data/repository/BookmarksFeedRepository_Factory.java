/*
 * Produces BookmarksFeedRepository objects from four dependencies: the API service, the mapper,
 * the token provider and the preference repository, each held as a provider. Callers obtain the
 * factory through create(), which only stores the providers. They then call get(), which resolves
 * every dependency and calls the repository constructor through newInstance(). Each get() call
 * builds a separate repository, so state inside one repository is not shared with another built
 * here.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksFeedRepository_Factory implements Factory<BookmarksFeedRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public BookmarksFeedRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider, Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public BookmarksFeedRepository get() {
    // Providers are asked in declaration order. If any provider's get() throws, no repository is
    // built and the exception reaches the caller unchanged.
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get());
  }

  public static BookmarksFeedRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new BookmarksFeedRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies. The argument order must match
   * the repository constructor, because the mapper and token types cannot be swapped by accident
   * but the order is fixed.
   */
  public static BookmarksFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository) {
    return new BookmarksFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository);
  }
}
