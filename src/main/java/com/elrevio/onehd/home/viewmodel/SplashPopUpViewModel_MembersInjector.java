/*
 * Sets the gaTracker field of a SplashPopUpViewModel that is already built. injectMembers gets a
 * GATracker from the provider on each call, and the static injectGaTracker does only the
 * assignment.
 */
package com.elrevio.onehd.home.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPopUpViewModel_MembersInjector implements MembersInjector<SplashPopUpViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public SplashPopUpViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<SplashPopUpViewModel> create(Provider<GATracker> gaTrackerProvider) {
    return new SplashPopUpViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(SplashPopUpViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(SplashPopUpViewModel instance, GATracker gaTracker) {
    // This is a plain field write, so it replaces any tracker set before and needs a field this
    // package can reach.
    instance.gaTracker = gaTracker;
  }
}
