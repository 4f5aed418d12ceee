/*
 * Fills the appsFlyerManager and gaTracker fields of a NewLoginFragment. The providers are stored
 * when the injector is built through the constructor or create. Each injectMembers call fetches
 * one value from each provider and assigns them through the two static setters, which can also be
 * used on their own.
 */
package com.elrevio.onehd.login;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewLoginFragment_MembersInjector implements MembersInjector<NewLoginFragment> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public NewLoginFragment_MembersInjector(Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  public static MembersInjector<NewLoginFragment> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<GATracker> gaTrackerProvider) {
    return new NewLoginFragment_MembersInjector(appsFlyerManagerProvider, gaTrackerProvider);
  }

  @Override
  public void injectMembers(NewLoginFragment instance) {
    // AppsFlyerManager is resolved and set before GATracker, so if the first provider throws, the
    // tracker is never assigned.
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  public static void injectAppsFlyerManager(NewLoginFragment instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectGaTracker(NewLoginFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
