/*
 * Supplies GATracker to Dagger through GATrackerModule's provideGATracker, passing it a Context
 * and an AppPreferenceRepository from stored providers. create wraps the providers. get resolves
 * them and calls the static provideGATracker, which applies a null check to the module's result.
 * GATracker_Factory in the document builds the same type by calling the constructor directly.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GATrackerModule_ProvideGATrackerFactory implements Factory<GATracker> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferenceRepository> preferencesRepositoryProvider;

  public GATrackerModule_ProvideGATrackerFactory(Provider<Context> contextProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GATracker get() {
    // The context is resolved before the preference repository, and both are fetched again on
    // every call.
    return provideGATracker(contextProvider.get(), preferencesRepositoryProvider.get());
  }

  public static GATrackerModule_ProvideGATrackerFactory create(Provider<Context> contextProvider,
      Provider<AppPreferenceRepository> preferencesRepositoryProvider) {
    return new GATrackerModule_ProvideGATrackerFactory(contextProvider, preferencesRepositoryProvider);
  }

  public static GATracker provideGATracker(Context context,
      AppPreferenceRepository preferencesRepository) {
    // A null tracker from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GATrackerModule.INSTANCE.provideGATracker(context, preferencesRepository));
  }
}
