/*
 * Sets the gaTracker field on a ContinueWatchingViewModel that already exists, taking the value
 * from a Provider of GATracker. injectMembers asks the provider for a value on every call, while
 * the static injectGaTracker takes the value directly from the caller.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinueWatchingViewModel_MembersInjector implements MembersInjector<ContinueWatchingViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContinueWatchingViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContinueWatchingViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContinueWatchingViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContinueWatchingViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ContinueWatchingViewModel instance, GATracker gaTracker) {
    // Assigns the field directly, so the field must be visible within this package; a second call
    // replaces the earlier tracker.
    instance.gaTracker = gaTracker;
  }
}
