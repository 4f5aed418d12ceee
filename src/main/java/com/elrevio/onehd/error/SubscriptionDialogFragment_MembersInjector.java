/*
 * Sets the gaTracker field of a SubscriptionDialogFragment for Dagger. injectMembers draws a
 * GATracker from the stored provider and passes it to the static injectGaTracker. That method
 * writes the field directly and replaces any value already there.
 */
package com.elrevio.onehd.error;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionDialogFragment_MembersInjector implements MembersInjector<SubscriptionDialogFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public SubscriptionDialogFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<SubscriptionDialogFragment> create(
      Provider<GATracker> gaTrackerProvider) {
    return new SubscriptionDialogFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(SubscriptionDialogFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(SubscriptionDialogFragment instance, GATracker gaTracker) {
    // Direct assignment, so the field cannot be private; a second call replaces the first tracker.
    instance.gaTracker = gaTracker;
  }
}
