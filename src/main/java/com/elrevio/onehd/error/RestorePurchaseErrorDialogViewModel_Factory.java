/*
 * Builds RestorePurchaseErrorDialogViewModel instances for Dagger from an AppPreferenceRepository.
 * get() takes a repository from the stored provider and forwards it to newInstance. newInstance is
 * the one place that calls the constructor, so a change to the constructor's parameters has to be
 * matched there.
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
public final class RestorePurchaseErrorDialogViewModel_Factory implements Factory<RestorePurchaseErrorDialogViewModel> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public RestorePurchaseErrorDialogViewModel_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public RestorePurchaseErrorDialogViewModel get() {
    // Each call yields a separate view model; whether the repository is shared depends on the
    // provider's scope.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static RestorePurchaseErrorDialogViewModel_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new RestorePurchaseErrorDialogViewModel_Factory(preferencesRepositoryProvider);
  }

  // Callable directly when a repository is already at hand, without going through a provider.
  public static RestorePurchaseErrorDialogViewModel newInstance(
      AppPreferenceRepository preferencesRepository) {
    return new RestorePurchaseErrorDialogViewModel(preferencesRepository);
  }
}
