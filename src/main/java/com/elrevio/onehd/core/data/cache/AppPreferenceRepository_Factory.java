/*
 * Builds AppPreferenceRepository objects for Dagger by passing a Preferences DataStore directly to
 * the repository's constructor.
 */
package com.elrevio.onehd.core.data.cache;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferenceRepository_Factory implements Factory<AppPreferenceRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AppPreferenceRepository_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppPreferenceRepository get() {
    // The DataStore is fetched from its provider on each call.
    // AppModule_ProvidesAppPreferenceRepositoryFactory in the document builds the same type
    // through a module method instead.
    return newInstance(dataStoreProvider.get());
  }

  public static AppPreferenceRepository_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppPreferenceRepository_Factory(dataStoreProvider);
  }

  /**
   * This static entry point lets callers build the repository without a factory instance.
   */
  public static AppPreferenceRepository newInstance(DataStore<Preferences> dataStore) {
    return new AppPreferenceRepository(dataStore);
  }
}
