/*
 * Supplies UserStateProvider for Dagger. It resolves an AppPreferenceRepository and passes it to
 * DeepLinkModule.INSTANCE.provideUserStateProvider.
 */
package com.elrevio.onehd.deeplink.di;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.deeplink.provider.UserStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideUserStateProviderFactory implements Factory<UserStateProvider> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public DeepLinkModule_ProvideUserStateProviderFactory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    // Keeps the provider unresolved until get, so the preference repository is not requested when
    // the factory is built.
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UserStateProvider get() {
    return provideUserStateProvider(preferencesRepositoryProvider.get());
  }

  public static DeepLinkModule_ProvideUserStateProviderFactory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new DeepLinkModule_ProvideUserStateProviderFactory(preferencesRepositoryProvider);
  }

  public static UserStateProvider provideUserStateProvider(
      AppPreferenceRepository preferencesRepository) {
    // A null return from the module throws NullPointerException here, before it can reach the
    // class that receives the injection.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideUserStateProvider(preferencesRepository));
  }
}
