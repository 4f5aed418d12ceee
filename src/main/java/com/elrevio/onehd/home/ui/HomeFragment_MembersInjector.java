/*
 * Injects two dependencies into a HomeFragment for Dagger: a GATracker and a NetworkAvailability.
 * Both arrive as providers through the constructor or create(). injectMembers queries each
 * provider once and passes the result to its own static setter, which writes the matching field.
 * Each setter touches only its own field, so either one can be called alone.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public HomeFragment_MembersInjector(Provider<GATracker> gaTrackerProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<GATracker> gaTrackerProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new HomeFragment_MembersInjector(gaTrackerProvider, networkAvailabilityProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Tracker is set before network availability; if the tracker provider throws,
    // networkAvailability stays unset.
    injectGaTracker(instance, gaTrackerProvider.get());
    injectNetworkAvailability(instance, networkAvailabilityProvider.get());
  }

  public static void injectGaTracker(HomeFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectNetworkAvailability(HomeFragment instance,
      NetworkAvailability networkAvailability) {
    // Direct assignment with no null check, replacing any earlier value.
    instance.networkAvailability = networkAvailability;
  }
}
