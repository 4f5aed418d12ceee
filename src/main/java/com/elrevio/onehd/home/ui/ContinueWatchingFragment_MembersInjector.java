/*
 * Gives a ContinueWatchingFragment its GATracker on behalf of Dagger. injectMembers fetches a
 * tracker from the stored provider and hands it to the static setter. The setter assigns the
 * fragment's gaTracker field, so that field must be reachable from this package.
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
public final class ContinueWatchingFragment_MembersInjector implements MembersInjector<ContinueWatchingFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContinueWatchingFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContinueWatchingFragment> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContinueWatchingFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ContinueWatchingFragment instance, GATracker gaTracker) {
    // Replaces any tracker already set; no null check is made.
    instance.gaTracker = gaTracker;
  }
}
