/*
 * Builds GATracker objects for Dagger from an Android Context and an AppPreferenceRepository.
 * create stores the two providers, and get resolves them in that order and passes them to
 * newInstance, which calls the GATracker constructor. GATrackerModule_ProvideGATrackerFactory in
 * the document produces the same type through a module method with a null check.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin;

import android.content.Context;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GATracker_Factory implements Factory<GATracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public GATracker_Factory(Provider<Context> contextProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GATracker get() {
    // Both providers are resolved on every call, so each get returns a new tracker.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get());
  }

  public static GATracker_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new GATracker_Factory(contextProvider, preferencesRepositoryProvider);
  }

  public static GATracker newInstance(Context context,
      AppPreferenceRepository preferencesRepository) {
    return new GATracker(context, preferencesRepository);
  }
}
