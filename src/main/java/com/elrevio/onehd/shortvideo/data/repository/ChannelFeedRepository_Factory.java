/*
 * Builds ChannelFeedRepository objects that need a caller-supplied channel ID on top of four
 * injected dependencies. Unlike the parameterless repository factories, it does not implement
 * Factory, because its get() takes the channelId argument. ChannelFeedRepository_Factory_Impl
 * wraps it to expose the ChannelFeedRepository.Factory interface. The stored providers are
 * resolved afresh on each get(channelId) call.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;

import javax.inject.Provider;

public final class ChannelFeedRepository_Factory {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public ChannelFeedRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider, Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.authTokenProvider = authTokenProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The channelId is passed through untouched as the last constructor argument, so get("abc")
   * yields a repository built with "abc". No null or empty check happens at this level.
   */
  public ChannelFeedRepository get(String channelId) {
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), authTokenProvider.get(), preferencesRepositoryProvider.get(), channelId);
  }

  public static ChannelFeedRepository_Factory create(
      Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new ChannelFeedRepository_Factory(apiServiceProvider, mapperProvider, authTokenProvider, preferencesRepositoryProvider);
  }

  /**
   * Static variant for callers that already hold all five values. The parameter order mirrors the
   * repository constructor, with the channel ID last.
   */
  public static ChannelFeedRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, FirebaseAuthTokenProvider authTokenProvider,
      AppPreferenceRepository preferencesRepository, String channelId) {
    return new ChannelFeedRepository(apiService, mapper, authTokenProvider, preferencesRepository, channelId);
  }
}
