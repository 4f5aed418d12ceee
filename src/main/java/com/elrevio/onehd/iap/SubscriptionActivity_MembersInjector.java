/*
 * Injects three dependencies into an existing SubscriptionActivity. injectMembers pulls one value
 * from each provider and passes it to a matching static setter that writes the activity's field.
 * SubscriptionActivity_Factory calls the same static setters, so both paths set the fields the
 * same way.
 */
package com.elrevio.onehd.iap;

import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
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
public final class SubscriptionActivity_MembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  // Holds providers rather than values, so nothing is fetched until injectMembers runs.
  public SubscriptionActivity_MembersInjector(
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SubscriptionActivity_MembersInjector(appsFlyerManagerProvider, gaTrackerProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Fields are filled in a fixed order: the AppsFlyer manager, then the GA tracker, then remote
    // config. A provider that throws stops the sequence and leaves the later fields unset.
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  // Assigns straight to the field, so the activity's fields must stay visible to this package;
  // making them private stops this class from compiling.
  public static void injectAppsFlyerManager(SubscriptionActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectGaTracker(SubscriptionActivity instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectRemoteConfigRepository(SubscriptionActivity instance,
      FirebaseRemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
