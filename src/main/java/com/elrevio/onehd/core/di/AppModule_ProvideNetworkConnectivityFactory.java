/*
 * Supplies NetworkAvailability to Dagger by resolving a Context provider and passing the result to
 * provideNetworkConnectivity on the AppModule singleton.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import com.elrevio.onehd.core.data.utils.NetworkAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkConnectivityFactory implements Factory<NetworkAvailability> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkConnectivityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAvailability get() {
    return provideNetworkConnectivity(contextProvider.get());
  }

  public static AppModule_ProvideNetworkConnectivityFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkConnectivityFactory(contextProvider);
  }

  public static NetworkAvailability provideNetworkConnectivity(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null result therefore fails at injection time instead of later, where the object is used.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkConnectivity(context));
  }
}
