/*
 * Sets the gaTracker field on a LiveTvViewModel that already exists. injectMembers fetches a
 * tracker from the stored provider each time it runs, while the static injectGaTracker takes a
 * ready tracker and is what the view model factory calls after construction. The field is assigned
 * directly, replacing any earlier value.
 */
package com.elrevio.onehd.live;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTvViewModel_MembersInjector implements MembersInjector<LiveTvViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public LiveTvViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<LiveTvViewModel> create(Provider<GATracker> gaTrackerProvider) {
    return new LiveTvViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(LiveTvViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(LiveTvViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
