/*
 * Supplies AppsFlyerManager to Dagger through AppsFlyerModule's provideAppsFlyerTracker, passing
 * it a Context and a GATracker from the stored providers. AppsFlyerManager_Factory calls the
 * constructor directly; this route instead goes through the module singleton and rejects a null
 * result.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsFlyerModule_ProvideAppsFlyerTrackerFactory implements Factory<AppsFlyerManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public AppsFlyerModule_ProvideAppsFlyerTrackerFactory(Provider<Context> contextProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.contextProvider = contextProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  @Override
  public AppsFlyerManager get() {
    // Both providers are resolved in argument order, context first, on every call.
    return provideAppsFlyerTracker(contextProvider.get(), gaTrackerProvider.get());
  }

  public static AppsFlyerModule_ProvideAppsFlyerTrackerFactory create(
      Provider<Context> contextProvider, Provider<GATracker> gaTrackerProvider) {
    return new AppsFlyerModule_ProvideAppsFlyerTrackerFactory(contextProvider, gaTrackerProvider);
  }

  public static AppsFlyerManager provideAppsFlyerTracker(Context context, GATracker gaTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppsFlyerModule.INSTANCE.provideAppsFlyerTracker(context, gaTracker));
  }
}
