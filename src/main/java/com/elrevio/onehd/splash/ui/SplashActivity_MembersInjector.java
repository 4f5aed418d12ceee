/*
 * Fills the fields of an already created SplashActivity. injectMembers takes a fresh
 * AppsFlyerManager from the stored provider and hands it to the static setter, which writes the
 * field directly.
 */
package com.elrevio.onehd.splash.ui;

import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public SplashActivity_MembersInjector(Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new SplashActivity_MembersInjector(appsFlyerManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
  }

  public static void injectAppsFlyerManager(SplashActivity instance,
      AppsFlyerManager appsFlyerManager) {
    // The field is written straight, so it must stay visible to this class within the package; a
    // null instance fails here.
    instance.appsFlyerManager = appsFlyerManager;
  }
}
