/*
 * Sets the gaTracker field on a SubscriptionDetailsViewModel that is already built. injectMembers
 * pulls a GATracker from the provider on each call. The static injectGaTracker, which
 * SubscriptionDetailsViewModel_Factory.get also uses, does only the assignment.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionDetailsViewModel_MembersInjector implements MembersInjector<SubscriptionDetailsViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public SubscriptionDetailsViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<SubscriptionDetailsViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new SubscriptionDetailsViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(SubscriptionDetailsViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(SubscriptionDetailsViewModel instance, GATracker gaTracker) {
    // This is a plain field write, so it replaces any tracker already there and needs a field this
    // package can reach.
    instance.gaTracker = gaTracker;
  }
}
