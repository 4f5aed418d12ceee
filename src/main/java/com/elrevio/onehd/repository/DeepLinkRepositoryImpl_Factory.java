/*
 * Builds DeepLinkRepositoryImpl objects for Dagger, and takes their single AppsFlyerManager
 * dependency from a Provider on each get() call.
 */
package com.elrevio.onehd.repository;

import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRepositoryImpl_Factory implements Factory<DeepLinkRepositoryImpl> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public DeepLinkRepositoryImpl_Factory(Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  /**
   * Builds a new DeepLinkRepositoryImpl on every call; this factory never caches the instance or
   * the manager it was given.
   */
  @Override
  public DeepLinkRepositoryImpl get() {
    return newInstance(appsFlyerManagerProvider.get());
  }

  public static DeepLinkRepositoryImpl_Factory create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new DeepLinkRepositoryImpl_Factory(appsFlyerManagerProvider);
  }

  public static DeepLinkRepositoryImpl newInstance(AppsFlyerManager appsFlyerManager) {
    return new DeepLinkRepositoryImpl(appsFlyerManager);
  }
}
