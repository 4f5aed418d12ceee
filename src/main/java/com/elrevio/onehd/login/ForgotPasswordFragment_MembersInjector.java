/*
 * Fills the gaTracker field of a ForgotPasswordFragment. The instance keeps a Provider of
 * GATracker, and each injectMembers call asks it for one tracker. It then passes that tracker to
 * the static injectGaTracker, which other code can also call with a tracker it already holds.
 */
package com.elrevio.onehd.login;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ForgotPasswordFragment_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ForgotPasswordFragment instance, GATracker gaTracker) {
    // A plain field write, so the fragment's gaTracker must be visible to this package, and a
    // second injection overwrites the first value.
    instance.gaTracker = gaTracker;
  }
}
