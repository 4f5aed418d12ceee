/*
 * Assigns a GATracker to a LoginOTPOverlay's gaTracker field. The provider given to the
 * constructor or create is stored and read only when injectMembers runs, once per call, so nothing
 * is resolved before injection. injectGaTracker does the assignment and works without an injector
 * instance.
 */
package com.elrevio.onehd.login;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOTPOverlay_MembersInjector implements MembersInjector<LoginOTPOverlay> {
  private final Provider<GATracker> gaTrackerProvider;

  public LoginOTPOverlay_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<LoginOTPOverlay> create(Provider<GATracker> gaTrackerProvider) {
    return new LoginOTPOverlay_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(LoginOTPOverlay instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(LoginOTPOverlay instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
