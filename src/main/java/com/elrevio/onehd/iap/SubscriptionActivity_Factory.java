/*
 * Builds SubscriptionActivity objects for Dagger. get() creates the activity with its no-argument
 * constructor, then uses the static setters of SubscriptionActivity_MembersInjector to fill its
 * AppsFlyer manager, GA tracker and remote config repository fields. The three providers are held
 * from construction and each is asked once per get(), so every call yields a new activity with
 * freshly requested dependencies.
 */
package com.elrevio.onehd.iap;

import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionActivity_Factory implements Factory<SubscriptionActivity> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  public SubscriptionActivity_Factory(Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SubscriptionActivity get() {
    // Construction comes first and field injection after, so the constructor body runs before any
    // of the three fields are set and cannot use them.
    SubscriptionActivity instance = newInstance();
    SubscriptionActivity_MembersInjector.injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectGaTracker(instance, gaTrackerProvider.get());
    SubscriptionActivity_MembersInjector.injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    return instance;
  }

  public static SubscriptionActivity_Factory create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SubscriptionActivity_Factory(appsFlyerManagerProvider, gaTrackerProvider, remoteConfigRepositoryProvider);
  }

  // Skips field injection, so an activity returned from here has its three injected fields still
  // unset.
  public static SubscriptionActivity newInstance() {
    return new SubscriptionActivity();
  }
}
