/*
 * Assembles MicroDramaRepository from four dependencies: the API service, episode mapper,
 * preference repository and token provider. get() resolves the four providers and hands them to
 * newInstance, which calls the repository constructor in the same order. create() only wraps the
 * providers in a new factory.
 */
package com.elrevio.onehd.microdrama.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService;
import com.elrevio.onehd.microdrama.data.mapper.MicroDramaEpisodeMapper;
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MicroDramaRepository_Factory implements Factory<MicroDramaRepository> {
  private final Provider<MicroDramaApiService> apiServiceProvider;

  private final Provider<MicroDramaEpisodeMapper> episodeMapperProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<FirebaseAuthTokenProvider> authTokenProvider;

  public MicroDramaRepository_Factory(Provider<MicroDramaApiService> apiServiceProvider,
      Provider<MicroDramaEpisodeMapper> episodeMapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.episodeMapperProvider = episodeMapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public MicroDramaRepository get() {
    // Providers are read in field order on every call, so a new repository is built each time,
    // while whether its parts are shared or fresh is left to the providers' bindings.
    return newInstance(apiServiceProvider.get(), episodeMapperProvider.get(), preferencesRepositoryProvider.get(), authTokenProvider.get());
  }

  public static MicroDramaRepository_Factory create(
      Provider<MicroDramaApiService> apiServiceProvider,
      Provider<MicroDramaEpisodeMapper> episodeMapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<FirebaseAuthTokenProvider> authTokenProvider) {
    return new MicroDramaRepository_Factory(apiServiceProvider, episodeMapperProvider, preferencesRepositoryProvider, authTokenProvider);
  }

  /**
   * Mapper comes second and preferences third, matching the repository constructor; because all
   * four types differ, swapping arguments fails to compile rather than miswiring.
   */
  public static MicroDramaRepository newInstance(MicroDramaApiService apiService,
      MicroDramaEpisodeMapper episodeMapper, AppPreferenceRepository preferencesRepository,
      FirebaseAuthTokenProvider authTokenProvider) {
    return new MicroDramaRepository(apiService, episodeMapper, preferencesRepository, authTokenProvider);
  }
}
