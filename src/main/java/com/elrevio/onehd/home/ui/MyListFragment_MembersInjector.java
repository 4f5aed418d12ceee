/*
 * Sets the tracker and network-availability fields on a MyListFragment once it has been created.
 * Both providers are held until injectMembers, which fetches one value from each and passes it to
 * the matching static setter that writes the field directly.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyListFragment_MembersInjector implements MembersInjector<MyListFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public MyListFragment_MembersInjector(Provider<GATracker> gaTrackerProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  public static MembersInjector<MyListFragment> create(Provider<GATracker> gaTrackerProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new MyListFragment_MembersInjector(gaTrackerProvider, networkAvailabilityProvider);
  }

  /**
   * The tracker is fetched and set before network availability. Each call fetches again from the
   * providers, so injecting twice overwrites both fields with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(MyListFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
    injectNetworkAvailability(instance, networkAvailabilityProvider.get());
  }

  public static void injectGaTracker(MyListFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectNetworkAvailability(MyListFragment instance,
      NetworkAvailability networkAvailability) {
    instance.networkAvailability = networkAvailability;
  }
}
