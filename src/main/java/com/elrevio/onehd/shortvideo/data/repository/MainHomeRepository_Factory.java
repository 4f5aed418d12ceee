/*
 * Builds MainHomeRepository objects from four dependencies: the API service, the mapper, the
 * preference repository and a HomeSectionParser. HomeSectionParser's own factory needs Gson and a
 * ShortVideoMapper. Like HomeFeedRepository_Factory, this factory takes no token provider.
 * create() stores the providers, and get() resolves each one and constructs a fresh repository.
 */
package com.elrevio.onehd.shortvideo.data.repository;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService;
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper;
import com.elrevio.onehd.shortvideo.data.parser.HomeSectionParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHomeRepository_Factory implements Factory<MainHomeRepository> {
  private final Provider<ShortVideoApiService> apiServiceProvider;

  private final Provider<ShortVideoMapper> mapperProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  private final Provider<HomeSectionParser> homeSectionParserProvider;

  public MainHomeRepository_Factory(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<HomeSectionParser> homeSectionParserProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.homeSectionParserProvider = homeSectionParserProvider;
  }

  @Override
  public MainHomeRepository get() {
    // The parser is resolved last. Resolving it may in turn build a parser through its own
    // providers, so an error there surfaces from this call.
    return newInstance(apiServiceProvider.get(), mapperProvider.get(), preferencesRepositoryProvider.get(), homeSectionParserProvider.get());
  }

  public static MainHomeRepository_Factory create(Provider<ShortVideoApiService> apiServiceProvider,
      Provider<ShortVideoMapper> mapperProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider,
      Provider<HomeSectionParser> homeSectionParserProvider) {
    return new MainHomeRepository_Factory(apiServiceProvider, mapperProvider, preferencesRepositoryProvider, homeSectionParserProvider);
  }

  /**
   * Static path for callers holding ready dependencies. The order must match the
   * MainHomeRepository constructor, with the parser last.
   */
  public static MainHomeRepository newInstance(ShortVideoApiService apiService,
      ShortVideoMapper mapper, AppPreferenceRepository preferencesRepository,
      HomeSectionParser homeSectionParser) {
    return new MainHomeRepository(apiService, mapper, preferencesRepository, homeSectionParser);
  }
}
