/*
 * Supplies the appsFlyerManager field of a PromotionLoginFragment, the only member injected here.
 * The stored Provider is read once per injectMembers call. The static injectAppsFlyerManager does
 * the field write, so it can also be used without building an injector.
 */
package com.elrevio.onehd.login;

import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionLoginFragment_MembersInjector implements MembersInjector<PromotionLoginFragment> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public PromotionLoginFragment_MembersInjector(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  public static MembersInjector<PromotionLoginFragment> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new PromotionLoginFragment_MembersInjector(appsFlyerManagerProvider);
  }

  @Override
  public void injectMembers(PromotionLoginFragment instance) {
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
  }

  public static void injectAppsFlyerManager(PromotionLoginFragment instance,
      AppsFlyerManager appsFlyerManager) {
    // Overwrites any value already present, and a null argument is stored as null because nothing
    // here checks it.
    instance.appsFlyerManager = appsFlyerManager;
  }
}
