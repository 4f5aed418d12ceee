/*
 * Fills seven injected fields of a ContentDetailsActivity. The constructor or create stores one
 * provider per dependency. injectMembers then pulls a value from each provider and writes it into
 * the activity through a matching static setter, and those setters can also be called on their
 * own. Because the fields are assigned directly from this class, they cannot be private in
 * ContentDetailsActivity. Until injectMembers runs they keep whatever value the activity declares
 * for them.
 */
package com.elrevio.onehd.details;

import com.elrevio.onehd.core.avodfriction.AvodFrictionManager;
import com.elrevio.onehd.core.concurrency.ConcurrencyManager;
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.data.utils.NetworkAvailability;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.util.ApplicationObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentDetailsActivity_MembersInjector implements MembersInjector<ContentDetailsActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call takes a new get
   * from each provider.
   */
  private final Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<NetworkAvailability> networkAvailabilityProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<ConcurrencyManager> concurrencyManagerProvider;

  private final Provider<AvodFrictionManager> avodFrictionManagerProvider;

  private final Provider<ApplicationObserver> applicationObserverProvider;

  public ContentDetailsActivity_MembersInjector(
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<GATracker> gaTrackerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AvodFrictionManager> avodFrictionManagerProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.networkAvailabilityProvider = networkAvailabilityProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
    this.concurrencyManagerProvider = concurrencyManagerProvider;
    this.avodFrictionManagerProvider = avodFrictionManagerProvider;
    this.applicationObserverProvider = applicationObserverProvider;
  }

  public static MembersInjector<ContentDetailsActivity> create(
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<NetworkAvailability> networkAvailabilityProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider, Provider<GATracker> gaTrackerProvider,
      Provider<ConcurrencyManager> concurrencyManagerProvider,
      Provider<AvodFrictionManager> avodFrictionManagerProvider,
      Provider<ApplicationObserver> applicationObserverProvider) {
    // The seven providers are passed in exactly the order the constructor declares them.
    return new ContentDetailsActivity_MembersInjector(remoteConfigRepositoryProvider, networkAvailabilityProvider, appsFlyerManagerProvider, gaTrackerProvider, concurrencyManagerProvider, avodFrictionManagerProvider, applicationObserverProvider);
  }

  @Override
  public void injectMembers(ContentDetailsActivity instance) {
    // Values are fetched and assigned in a fixed order, remote config first and application
    // observer last. If a provider throws, the fields set before it keep their new values and the
    // later ones stay untouched.
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectNetworkAvailability(instance, networkAvailabilityProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
    injectConcurrencyManager(instance, concurrencyManagerProvider.get());
    injectAvodFrictionManager(instance, avodFrictionManagerProvider.get());
    injectApplicationObserver(instance, applicationObserverProvider.get());
  }

  public static void injectRemoteConfigRepository(ContentDetailsActivity instance,
      FirebaseRemoteConfigRepository remoteConfigRepository) {
    // A plain field write with no check, so a null argument is stored as null.
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectNetworkAvailability(ContentDetailsActivity instance,
      NetworkAvailability networkAvailability) {
    instance.networkAvailability = networkAvailability;
  }

  public static void injectAppsFlyerManager(ContentDetailsActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectGaTracker(ContentDetailsActivity instance, GATracker gaTracker) {
    // Same direct-assignment pattern as the other setters; it needs no injector instance to be
    // called.
    instance.gaTracker = gaTracker;
  }

  public static void injectConcurrencyManager(ContentDetailsActivity instance,
      ConcurrencyManager concurrencyManager) {
    instance.concurrencyManager = concurrencyManager;
  }

  public static void injectAvodFrictionManager(ContentDetailsActivity instance,
      AvodFrictionManager avodFrictionManager) {
    instance.avodFrictionManager = avodFrictionManager;
  }

  public static void injectApplicationObserver(ContentDetailsActivity instance,
      ApplicationObserver applicationObserver) {
    // The last field written by injectMembers, so it is only set once every earlier provider has
    // returned.
    instance.applicationObserver = applicationObserver;
  }
}
