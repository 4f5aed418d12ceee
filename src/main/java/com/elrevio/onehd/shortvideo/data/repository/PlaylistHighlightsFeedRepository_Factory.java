/*
 * Builds PlaylistHighlightsFeedRepository objects from four injected dependencies plus a playlist
 * ID and a highlight ID given by the caller. Because get() needs those two strings, the class does
 * not implement Factory, and a wrapper has to pass them in. The constructor and create() only
 * store the providers. Each get(playlistId, highlightId) resolves all four and constructs a new
 * repository.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import javax.inject.Provider;

public final class PlaylistHighlightsFeedRepository_Factory {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public PlaylistHighlightsFeedRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The IDs are passed untouched as the last two constructor arguments, playlistId before
   * highlightId. Both are String, so the compiler cannot catch a swapped pair at the call site.
   */
  public PlaylistHighlightsFeedRepository get(String playlistId, String highlightId) {
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get(), playlistId, highlightId);
  }

  public static PlaylistHighlightsFeedRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new PlaylistHighlightsFeedRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Static variant accepting all six values directly, in the repository constructor's order.
   */
  public static PlaylistHighlightsFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository, String playlistId, String highlightId) {
    return new PlaylistHighlightsFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository, playlistId, highlightId);
  }
}
