/*
 * Sets an OtpLoginTvViewModel's gaTracker field from a provider. injectMembers calls get on the
 * provider on every call and hands the tracker to the static injectGaTracker, which
 * OtpLoginTvViewModel_Factory also calls directly after construction.
 */
package com.elrevio.onehd.qrscanner.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpLoginTvViewModel_MembersInjector implements MembersInjector<OtpLoginTvViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public OtpLoginTvViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<OtpLoginTvViewModel> create(Provider<GATracker> gaTrackerProvider) {
    return new OtpLoginTvViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(OtpLoginTvViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(OtpLoginTvViewModel instance, GATracker gaTracker) {
    // A plain field write, so gaTracker cannot be private; null is stored as given.
    instance.gaTracker = gaTracker;
  }
}
