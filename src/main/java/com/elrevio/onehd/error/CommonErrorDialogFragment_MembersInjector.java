/*
 * Fills the appsFlyerManager field of a CommonErrorDialogFragment for Dagger. The injector keeps
 * one provider, and each injectMembers call takes a value from it and passes it to the static
 * setter, which assigns the field directly.
 */
package com.elrevio.onehd.error;

import com.elrevio.onehd.core.di.AppsFlyerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonErrorDialogFragment_MembersInjector implements MembersInjector<CommonErrorDialogFragment> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public CommonErrorDialogFragment_MembersInjector(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  public static MembersInjector<CommonErrorDialogFragment> create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new CommonErrorDialogFragment_MembersInjector(appsFlyerManagerProvider);
  }

  @Override
  public void injectMembers(CommonErrorDialogFragment instance) {
    // A new get() runs on every injection, so whether fragments share one manager depends on how
    // that provider is scoped.
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
  }

  public static void injectAppsFlyerManager(CommonErrorDialogFragment instance,
      AppsFlyerManager appsFlyerManager) {
    // Plain field write, so the field has to be visible from this package; any earlier value is
    // overwritten.
    instance.appsFlyerManager = appsFlyerManager;
  }
}
