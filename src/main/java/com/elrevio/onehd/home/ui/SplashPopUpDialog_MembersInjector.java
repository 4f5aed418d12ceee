/*
 * Supplies the analytics tracker to a SplashPopUpDialog. It holds a Provider and, on each
 * injectMembers call, fetches a tracker and assigns it to the dialog's field through the static
 * setter.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPopUpDialog_MembersInjector implements MembersInjector<SplashPopUpDialog> {
  private final Provider<GATracker> gaTrackerProvider;

  public SplashPopUpDialog_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<SplashPopUpDialog> create(Provider<GATracker> gaTrackerProvider) {
    return new SplashPopUpDialog_MembersInjector(gaTrackerProvider);
  }

  /**
   * Makes one provider call per injection; nothing is cached here.
   */
  @Override
  public void injectMembers(SplashPopUpDialog instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(SplashPopUpDialog instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
