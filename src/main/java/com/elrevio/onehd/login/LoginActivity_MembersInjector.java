/*
 * Fills two fields of a LoginActivity, appsFlyerManager and gaTracker, from Providers captured at
 * construction, and create is a static shortcut for the constructor. injectMembers reads each
 * provider once and hands each value to the matching static setter. Those setters can also be
 * called alone to set one field with an instance the caller already has.
 */
package com.elrevio.onehd.login;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public LoginActivity_MembersInjector(Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<GATracker> gaTrackerProvider) {
    return new LoginActivity_MembersInjector(appsFlyerManagerProvider, gaTrackerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Every call pulls values from both providers again; whether those values are shared with
    // other objects depends on how the providers are scoped.
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectAppsFlyerManager(LoginActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectGaTracker(LoginActivity instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
