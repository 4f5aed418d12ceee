/*
 * Sets the gaTracker field on a SubscriptionViewModel that already exists. injectMembers pulls a
 * tracker from the stored provider on each call, while the static injectGaTracker takes a tracker
 * the caller already has, which is the route the view model factory uses right after construction.
 * The field is assigned directly, so it must be visible to this package, and each call replaces
 * any tracker set before.
 */
package com.elrevio.onehd.iap.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public SubscriptionViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<SubscriptionViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new SubscriptionViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(SubscriptionViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
