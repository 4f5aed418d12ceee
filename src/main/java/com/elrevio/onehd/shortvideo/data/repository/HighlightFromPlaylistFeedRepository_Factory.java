/*
 * Builds HighlightFromPlaylistFeedRepository objects that combine four injected dependencies with
 * two caller-supplied strings, a playlist ID and a highlight ID. Because get() needs those
 * arguments, the class does not implement Factory.
 * HighlightFromPlaylistFeedRepository_Factory_Impl wraps it to expose the repository's Factory
 * interface. Providers are stored by create() and resolved only when get(playlistId, highlightId)
 * runs.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import javax.inject.Provider;

public final class HighlightFromPlaylistFeedRepository_Factory {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public HighlightFromPlaylistFeedRepository_Factory(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The two IDs keep their position as the last two constructor arguments, playlistId first. Both
   * are String, so swapping them at a call site still compiles but builds a repository with the
   * values in the wrong roles. No null or empty check happens here.
   */
  public HighlightFromPlaylistFeedRepository get(String playlistId, String highlightId) {
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get(), playlistId, highlightId);
  }

  public static HighlightFromPlaylistFeedRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new HighlightFromPlaylistFeedRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Static variant taking all six values directly, in the constructor's order.
   */
  public static HighlightFromPlaylistFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository, String playlistId, String highlightId) {
    return new HighlightFromPlaylistFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository, playlistId, highlightId);
  }
}
