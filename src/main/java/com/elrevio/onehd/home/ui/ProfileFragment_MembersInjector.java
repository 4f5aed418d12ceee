/*
 * Injects the single network-availability dependency into a ProfileFragment. The provider is
 * stored at creation and only queried when injectMembers runs, and its value goes straight into
 * the fragment's field.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.utils.NetworkAvailability;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  public ProfileFragment_MembersInjector(
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    this.networkAvailabilityProvider = networkAvailabilityProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<NetworkAvailability> networkAvailabilityProvider) {
    return new ProfileFragment_MembersInjector(networkAvailabilityProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectNetworkAvailability(instance, networkAvailabilityProvider.get());
  }

  /**
   * Writes the field without any checks. Other code can call this directly to set the field
   * without going through a provider.
   */
  public static void injectNetworkAvailability(ProfileFragment instance,
      NetworkAvailability networkAvailability) {
    instance.networkAvailability = networkAvailability;
  }
}
