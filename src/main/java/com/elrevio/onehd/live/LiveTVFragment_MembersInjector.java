/*
 * Fills the networkAvailability and gaTracker fields of a LiveTVFragment that has already been
 * created, so the fragment is constructed elsewhere and only receives its dependencies here.
 * injectMembers resolves both providers on each call and writes them in a fixed order, network
 * availability first, while the static setters let a caller inject one field with a value it
 * already holds. Every call overwrites whatever those fields held before.
 */
package com.elrevio.onehd.live;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveTVFragment_MembersInjector implements MembersInjector<LiveTVFragment> {
  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public LiveTVFragment_MembersInjector(Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<LiveTVFragment> create(
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new LiveTVFragment_MembersInjector(networkAvailabilityProvider, gaTrackerProvider);
  }

  @Override
  public void injectMembers(LiveTVFragment instance) {
    // The two writes are independent, so if the network provider throws, gaTracker is not injected
    // either and keeps its earlier value.
    injectNetworkAvailability(instance, networkAvailabilityProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectNetworkAvailability(LiveTVFragment instance,
      NetworkAvailability networkAvailability) {
    instance.networkAvailability = networkAvailability;
  }

  public static void injectGaTracker(LiveTVFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
