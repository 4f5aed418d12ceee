/*
 * Gives a Top10CarouselView its tracker. The Provider passed to create is kept, and injectMembers
 * fetches from it and writes the result into the view's field through injectGaTracker.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Top10CarouselView_MembersInjector implements MembersInjector<Top10CarouselView> {
  private final Provider<GATracker> gaTrackerProvider;

  public Top10CarouselView_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<Top10CarouselView> create(Provider<GATracker> gaTrackerProvider) {
    return new Top10CarouselView_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(Top10CarouselView instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  /**
   * Direct assignment, so the view's field cannot be private. A null view throws
   * NullPointerException.
   */
  public static void injectGaTracker(Top10CarouselView instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
