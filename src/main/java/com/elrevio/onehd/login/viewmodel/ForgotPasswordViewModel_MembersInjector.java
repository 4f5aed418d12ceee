/*
 * Sets the gaTracker field of a ForgotPasswordViewModel. As an injector it stores a Provider and
 * reads it once per injectMembers call. ForgotPasswordViewModel_Factory skips that path: right
 * after constructing the view model, it calls the static injectGaTracker directly with a tracker
 * it has resolved.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<GATracker> gaTrackerProvider) {
    return new ForgotPasswordViewModel_MembersInjector(gaTrackerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectGaTracker(ForgotPasswordViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
