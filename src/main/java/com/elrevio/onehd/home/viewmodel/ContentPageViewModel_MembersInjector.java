/*
 * Assigns the analytics tracker field of a ContentPageViewModel. injectMembers pulls a tracker
 * from the stored Provider and passes it to injectGaTracker. ContentPageViewModel_Factory does not
 * use an instance of this class; it calls that static setter directly after construction.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentPageViewModel_MembersInjector implements MembersInjector<ContentPageViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public ContentPageViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ContentPageViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ContentPageViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ContentPageViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ContentPageViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
