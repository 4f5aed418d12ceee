/*
 * Builds AppsFlyerManager objects for Dagger by calling its constructor with a Context and a
 * GATracker, both resolved from stored providers when get runs.
 * AppsFlyerModule_ProvideAppsFlyerTrackerFactory in the document yields the same type through a
 * module method with a null check.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerManager_Factory implements Factory<AppsFlyerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public AppsFlyerManager_Factory(Provider<Context> contextProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public AppsFlyerManager get() {
    // The context is resolved before the tracker, following Java's left-to-right order of argument
    // evaluation.
    return newInstance(contextProvider.get(), gaTrackerProvider.get());
  }

  public static AppsFlyerManager_Factory create(Provider<Context> contextProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new AppsFlyerManager_Factory(contextProvider, gaTrackerProvider);
  }

  public static AppsFlyerManager newInstance(Context context, GATracker gaTracker) {
    return new AppsFlyerManager(context, gaTracker);
  }
}
