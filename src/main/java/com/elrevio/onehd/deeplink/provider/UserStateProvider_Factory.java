/*
 * Supplies UserStateProvider objects, each built around the AppPreferenceRepository that the
 * stored provider returns when get runs. The constructor and create both just wrap a provider.
 * newInstance skips the provider for callers that already hold a repository.
 */
package com.elrevio.onehd.deeplink.provider;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStateProvider_Factory implements Factory<UserStateProvider> {
  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public UserStateProvider_Factory(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public UserStateProvider get() {
    // The provider is asked afresh on every call, so the repository is never cached by this
    // factory.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static UserStateProvider_Factory create(
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new UserStateProvider_Factory(preferencesRepositoryProvider);
  }

  public static UserStateProvider newInstance(AppPreferenceRepository preferencesRepository) {
    return new UserStateProvider(preferencesRepository);
  }
}
