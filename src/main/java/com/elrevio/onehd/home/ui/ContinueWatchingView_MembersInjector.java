/*
 * Sets the gaTracker field of a ContinueWatchingView for Dagger. Each injectMembers call pulls one
 * tracker from the provider and routes it through the static injectGaTracker. Because that method
 * is static, it can set the field without building an injector.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContinueWatchingView_MembersInjector implements MembersInjector<ContinueWatchingView> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContinueWatchingView_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContinueWatchingView> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContinueWatchingView_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingView instance) {
    // One provider lookup per injected view.
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ContinueWatchingView instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
