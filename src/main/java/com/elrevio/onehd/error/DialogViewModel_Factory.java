/*
 * Builds DialogViewModel instances for Dagger. Each get() pulls an AppPreferenceRepository from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.elrevio.onehd.error;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DialogViewModel_Factory implements Factory<DialogViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public DialogViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DialogViewModel get() {
    // Constructs a new view model on every call; none is cached here.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static DialogViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new DialogViewModel_Factory(preferencesRepositoryProvider);
  }

  // Static route that skips the provider, for callers that already hold a repository.
  public static DialogViewModel newInstance(AppPreferenceRepository preferencesRepository) {
    return new DialogViewModel(preferencesRepository);
  }
}
