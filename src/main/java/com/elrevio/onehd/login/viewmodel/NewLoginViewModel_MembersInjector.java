/*
 * Sets two fields of a NewLoginViewModel, gaTracker and applicationObserver. An injector built by
 * the constructor or create stores one Provider for each field. On every injectMembers call it
 * reads both providers and assigns the values in that order. NewLoginViewModel_Factory bypasses
 * these providers and calls the two static setters itself after construction.
 */
package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewLoginViewModel_MembersInjector implements MembersInjector<NewLoginViewModel> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  public NewLoginViewModel_MembersInjector(Provider<GATracker> gaTrackerProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<NewLoginViewModel> create(Provider<GATracker> gaTrackerProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new NewLoginViewModel_MembersInjector(gaTrackerProvider, applicationObserverProvider);
  }

  @Override
  public void injectMembers(NewLoginViewModel instance) {
    injectGaTracker(instance, gaTrackerProvider.get());
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  public static void injectGaTracker(NewLoginViewModel instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectApplicationObserver(NewLoginViewModel instance,
      ApplicationObserver applicationObserver) {
    // A plain assignment with no null check, so calling it again replaces the previous observer.
    instance.applicationObserver = applicationObserver;
  }
}
