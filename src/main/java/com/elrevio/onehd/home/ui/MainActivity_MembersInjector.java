/*
 * Fills five dependency fields of a MainActivity after the activity exists, through Dagger's
 * members-injection path. create or the constructor stores one Provider per dependency.
 * injectMembers then asks each provider for a value and passes it to the matching static inject
 * method, which writes it straight into the activity's field. The static methods can also be
 * called on their own to set a single field. Because the fields are written from outside the
 * class, each must stay non-private and reachable from this package.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.core.di.AppsFlyerManager;
import com.elrevio.onehd.deeplink.coordinator.DeepLinkCoordinator;
import com.elrevio.onehd.deeplink.manager.PendingActionManager;
import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  private final Provider<PendingActionManager> pendingActionManagerProvider;

  private final Provider<ShortVideoNativeAdLoader> shortVideoNativeAdLoaderProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<GATracker> gaTrackerProvider;

  public MainActivity_MembersInjector(
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<PendingActionManager> pendingActionManagerProvider,
      Provider<ShortVideoNativeAdLoader> shortVideoNativeAdLoaderProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider) {
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.pendingActionManagerProvider = pendingActionManagerProvider;
    this.shortVideoNativeAdLoaderProvider = shortVideoNativeAdLoaderProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.gaTrackerProvider = gaTrackerProvider;
  }

  /**
   * Same as calling the constructor. The providers are stored but not called, so no dependency is
   * obtained until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<PendingActionManager> pendingActionManagerProvider,
      Provider<ShortVideoNativeAdLoader> shortVideoNativeAdLoaderProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<GATracker> gaTrackerProvider) {
    return new MainActivity_MembersInjector(deepLinkCoordinatorProvider, pendingActionManagerProvider, shortVideoNativeAdLoaderProvider, appsFlyerManagerProvider, gaTrackerProvider);
  }

  /**
   * Provider calls run in a fixed order: deep-link coordinator, pending-action manager, ad loader,
   * AppsFlyer manager, then tracker. One injection therefore makes five get calls. If any get
   * throws, the fields assigned before it keep their new values and the later ones are left as
   * they were.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
    injectPendingActionManager(instance, pendingActionManagerProvider.get());
    injectShortVideoNativeAdLoader(instance, shortVideoNativeAdLoaderProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectGaTracker(instance, gaTrackerProvider.get());
  }

  /**
   * Plain field write with no null check. A null instance throws NullPointerException, and a null
   * coordinator is stored as it is.
   */
  public static void injectDeepLinkCoordinator(MainActivity instance,
      DeepLinkCoordinator deepLinkCoordinator) {
    instance.deepLinkCoordinator = deepLinkCoordinator;
  }

  public static void injectPendingActionManager(MainActivity instance,
      PendingActionManager pendingActionManager) {
    instance.pendingActionManager = pendingActionManager;
  }

  public static void injectShortVideoNativeAdLoader(MainActivity instance,
      ShortVideoNativeAdLoader shortVideoNativeAdLoader) {
    instance.shortVideoNativeAdLoader = shortVideoNativeAdLoader;
  }

  public static void injectAppsFlyerManager(MainActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectGaTracker(MainActivity instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }
}
