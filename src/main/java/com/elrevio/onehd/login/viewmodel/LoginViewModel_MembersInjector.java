package com.elrevio.onehd.login.viewmodel;

import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns LoginViewModel's applicationObserver field after construction. injectMembers draws a
 * fresh value from the provider, while the static injectApplicationObserver takes an already
 * resolved observer and is what LoginViewModel_Factory.get calls.
 */
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<ApplicationObserver> applicationObserverProvider;

  public LoginViewModel_MembersInjector(
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<ApplicationObserver> applicationObserverProvider) {
    return new LoginViewModel_MembersInjector(applicationObserverProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  public static void injectApplicationObserver(LoginViewModel instance,
      ApplicationObserver applicationObserver) {
    // A direct field write, so applicationObserver must stay visible to this class in the same
    // package.
    instance.applicationObserver = applicationObserver;
  }
}
