/*
 * Writes a GATracker into the gaTracker field of an existing UserProfileViewModel. injectMembers
 * asks the provider for a tracker on every call. The static injectGaTracker, which
 * UserProfileViewModel_Factory.get also uses, only performs the assignment.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public UserProfileViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<UserProfileViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new UserProfileViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(UserProfileViewModel instance, GATracker gaTracker) {
    // This overwrites whatever tracker was set before.
    instance.gaTracker = gaTracker;
  }
}
