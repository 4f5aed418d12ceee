/*
 * Builds ConcurrencyManager objects for Dagger from three dependencies held as providers: an
 * Android Context, a ConcurrencyRepository and an AppPreferenceRepository. The injector calls
 * create once with the providers. Each get call then resolves all three and passes them to
 * newInstance, which calls the manager's constructor.
 */
package com.elrevio.onehd.core.concurrency;

import android.content.Context;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.repository.ConcurrencyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConcurrencyManager_Factory implements Factory<ConcurrencyManager> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConcurrencyRepository> repositoryProvider;

  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  public ConcurrencyManager_Factory(Provider<Context> contextProvider,
      Provider<ConcurrencyRepository> repositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
  }

  @Override
  public ConcurrencyManager get() {
    // Java evaluates arguments left to right, so the context is obtained first, then the
    // repository, then the preference repository; each get call yields a new manager.
    return newInstance(contextProvider.get(), repositoryProvider.get(), appPreferenceRepositoryProvider.get());
  }

  public static ConcurrencyManager_Factory create(Provider<Context> contextProvider,
      Provider<ConcurrencyRepository> repositoryProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider) {
    return new ConcurrencyManager_Factory(contextProvider, repositoryProvider, appPreferenceRepositoryProvider);
  }

  public static ConcurrencyManager newInstance(Context context, ConcurrencyRepository repository,
      AppPreferenceRepository appPreferenceRepository) {
    return new ConcurrencyManager(context, repository, appPreferenceRepository);
  }
}
