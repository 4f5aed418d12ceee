/*
 * Fills the gaTracker field of a NotificationsFragment. injectMembers fetches a GATracker from the
 * stored provider and hands it to the static injectGaTracker, which assigns the field.
 */
package com.elrevio.onehd.notifications;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public NotificationsFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(Provider<GATracker> gaTrackerProvider) {
    return new NotificationsFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(NotificationsFragment instance, GATracker gaTracker) {
    // The field is written directly from this class, so it cannot be private. Calling this again
    // replaces any tracker that was already set.
    instance.gaTracker = gaTracker;
  }
}
