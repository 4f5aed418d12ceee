/*
 * Builds NetworkAvailability objects for Dagger from a Context provider that is resolved on each
 * get call.
 */
package com.elrevio.onehd.core.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAvailability_Factory implements Factory<NetworkAvailability> {
  private final Provider<Context> contextProvider;

  public NetworkAvailability_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAvailability get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkAvailability_Factory create(Provider<Context> contextProvider) {
    return new NetworkAvailability_Factory(contextProvider);
  }

  /**
   * This path calls the constructor directly. AppModule_ProvideNetworkConnectivityFactory in the
   * document builds the same type through AppModule and adds a null check.
   */
  public static NetworkAvailability newInstance(Context context) {
    return new NetworkAvailability(context);
  }
}
