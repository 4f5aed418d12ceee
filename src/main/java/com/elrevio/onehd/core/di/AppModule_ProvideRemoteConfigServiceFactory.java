/*
 * Supplies a FirebaseRemoteConfigRepository to Dagger. It takes a FirebaseRemoteConfig from its
 * provider, hands it to AppModule's provideRemoteConfigService and returns the result.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteConfigServiceFactory implements Factory<FirebaseRemoteConfigRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvideRemoteConfigServiceFactory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigRepository get() {
    // The remote config instance is resolved on every call, before the module method runs.
    return provideRemoteConfigService(remoteConfigProvider.get());
  }

  public static AppModule_ProvideRemoteConfigServiceFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideRemoteConfigServiceFactory(remoteConfigProvider);
  }

  public static FirebaseRemoteConfigRepository provideRemoteConfigService(
      FirebaseRemoteConfig remoteConfig) {
    // The module's return value is checked for null; a null result throws a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfigService(remoteConfig));
  }
}
