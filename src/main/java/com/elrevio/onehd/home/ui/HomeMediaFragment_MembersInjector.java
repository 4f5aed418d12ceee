/*
 * Injects three dependencies into a HomeMediaFragment: a GATracker, an ApplicationRemoteConfig and
 * a UserStateProvider. Each is kept as a Dagger provider. injectMembers draws one value from each
 * and hands it to a static setter that assigns the fragment's field directly. The setters are
 * independent, so any one field can be set alone, and a repeat call replaces what was there.
 */
package com.elrevio.onehd.home.ui;

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker;
import com.elrevio.onehd.deeplink.provider.UserStateProvider;
import com.elrevio.onehd.util.ApplicationRemoteConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeMediaFragment_MembersInjector implements MembersInjector<HomeMediaFragment> {
  private final Provider<GATracker> gaTrackerProvider;

  private final Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider;

  // Holds a provider of UserStateProvider, not a UserStateProvider itself; get() yields the
  // instance.
  private final Provider<UserStateProvider> userStateProvider;

  public HomeMediaFragment_MembersInjector(Provider<GATracker> gaTrackerProvider,
      Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.gaTrackerProvider = gaTrackerProvider;
    this.applicationRemoteConfigProvider = applicationRemoteConfigProvider;
    this.userStateProvider = userStateProvider;
  }

  public static MembersInjector<HomeMediaFragment> create(Provider<GATracker> gaTrackerProvider,
      Provider<ApplicationRemoteConfig> applicationRemoteConfigProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new HomeMediaFragment_MembersInjector(gaTrackerProvider, applicationRemoteConfigProvider, userStateProvider);
  }

  @Override
  public void injectMembers(HomeMediaFragment instance) {
    // Filled in this order: tracker, remote config, user state. A provider that throws leaves the
    // fields after it unset.
    injectGaTracker(instance, gaTrackerProvider.get());
    injectApplicationRemoteConfig(instance, applicationRemoteConfigProvider.get());
    injectUserStateProvider(instance, userStateProvider.get());
  }

  public static void injectGaTracker(HomeMediaFragment instance, GATracker gaTracker) {
    instance.gaTracker = gaTracker;
  }

  public static void injectApplicationRemoteConfig(HomeMediaFragment instance,
      ApplicationRemoteConfig applicationRemoteConfig) {
    instance.applicationRemoteConfig = applicationRemoteConfig;
  }

  public static void injectUserStateProvider(HomeMediaFragment instance,
      UserStateProvider userStateProvider) {
    // The fragment field has the same name as the injector's provider field, but they hold
    // different things: here the instance, there its provider.
    instance.userStateProvider = userStateProvider;
  }
}
