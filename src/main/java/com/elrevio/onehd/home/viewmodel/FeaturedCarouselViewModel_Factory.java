/*
 * Builds FeaturedCarouselViewModel from a single AppPreferenceRepository provider. create() or the
 * constructor only stores the provider, get() pulls a repository and hands it to newInstance, and
 * newInstance calls the view model's constructor; no field is set afterwards.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCarouselViewModel_Factory implements Factory<FeaturedCarouselViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public FeaturedCarouselViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FeaturedCarouselViewModel get() {
    // Calls the provider on every get(), so each call builds a new view model; whether they share
    // one repository depends on how that provider is bound.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static FeaturedCarouselViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new FeaturedCarouselViewModel_Factory(preferencesRepositoryProvider);
  }

  public static FeaturedCarouselViewModel newInstance(
      AppPreferenceRepository preferencesRepository) {
    return new FeaturedCarouselViewModel(preferencesRepository);
  }
}
