/*
 * Supplies AppPreferenceRepository to Dagger through AppModule's providesAppPreferenceRepository,
 * passing it the Preferences DataStore from the stored provider. This is the module route;
 * AppPreferenceRepository_Factory in the document calls the constructor directly and has no null
 * check.
 */
package com.elrevio.onehd.core.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppPreferenceRepositoryFactory implements Factory<AppPreferenceRepository> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AppModule_ProvidesAppPreferenceRepositoryFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppPreferenceRepository get() {
    // The DataStore is resolved again on each call, before the module method runs.
    return providesAppPreferenceRepository(dataStoreProvider.get());
  }

  public static AppModule_ProvidesAppPreferenceRepositoryFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppModule_ProvidesAppPreferenceRepositoryFactory(dataStoreProvider);
  }

  public static AppPreferenceRepository providesAppPreferenceRepository(
      DataStore<Preferences> dataStore) {
    // Throws a NullPointerException when the module method returns null, so callers of get never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesAppPreferenceRepository(dataStore));
  }
}
