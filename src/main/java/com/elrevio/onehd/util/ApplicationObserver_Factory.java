/*
 * Creates ApplicationObserver objects from a Context provider and a remote config repository
 * provider. get resolves both providers on each call and forwards the values to newInstance, which
 * invokes the constructor. create wraps the two providers in a new factory.
 */
package com.elrevio.onehd.util;

import android.content.Context;

import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationObserver_Factory implements Factory<ApplicationObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  public ApplicationObserver_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public ApplicationObserver get() {
    // The context is requested before the repository, matching the constructor order, and a new
    // observer is built on every call.
    return newInstance(contextProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static ApplicationObserver_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new ApplicationObserver_Factory(contextProvider, remoteConfigRepositoryProvider);
  }

  public static ApplicationObserver newInstance(Context context,
      FirebaseRemoteConfigRepository remoteConfigRepository) {
    return new ApplicationObserver(context, remoteConfigRepository);
  }
}
