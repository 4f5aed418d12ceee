/*
 * Sets the gaTracker field on an existing MyListViewModel. injectMembers pulls a tracker from the
 * stored provider on each call, while the static injectGaTracker takes one directly.
 * MyListViewModel_Factory.get calls injectGaTracker after construction.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListViewModel_MembersInjector implements MembersInjector<MyListViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public MyListViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<MyListViewModel> create(Provider<GATracker> gaTrackerProvider) {
    return new MyListViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(MyListViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(MyListViewModel instance, GATracker gaTracker) {
    // Direct field assignment; a repeated call replaces the tracker set before.
    instance.gaTracker = gaTracker;
  }
}
