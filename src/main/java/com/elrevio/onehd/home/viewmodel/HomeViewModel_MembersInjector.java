/*
 * Sets the gaTracker field on an existing HomeViewModel. injectMembers draws a tracker from the
 * stored provider on each call, and the static injectGaTracker takes the tracker as an argument.
 * HomeViewModel_Factory.get calls injectGaTracker right after constructing the view model.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public HomeViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<GATracker> gaTrackerProvider) {
    return new HomeViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(HomeViewModel instance, GATracker gaTracker) {
    // Assigns the field directly, so calling it again replaces the previous tracker.
    instance.gaTracker = gaTracker;
  }
}
