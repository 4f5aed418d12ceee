/*
 * Supplies a Preferences DataStore to Dagger by giving a Context to AppModule's providesDataStore.
 * Other factories in the document, such as the two that build AppPreferenceRepository, take this
 * DataStore type as input.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Each get calls the module method again; this class keeps no instance of its own.
    return providesDataStore(contextProvider.get());
  }

  public static AppModule_ProvidesDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesDataStore(context));
  }
}
