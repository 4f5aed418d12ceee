/*
 * Produces ApplicationRemoteConfig objects whose only dependency is a Context. get pulls the
 * context from the stored provider and passes it to newInstance.
 */
package com.elrevio.onehd.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationRemoteConfig_Factory implements Factory<ApplicationRemoteConfig> {
  private final Provider<Context> contextProvider;

  public ApplicationRemoteConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationRemoteConfig get() {
    // Nothing is cached, so each call yields a new ApplicationRemoteConfig.
    return newInstance(contextProvider.get());
  }

  public static ApplicationRemoteConfig_Factory create(Provider<Context> contextProvider) {
    return new ApplicationRemoteConfig_Factory(contextProvider);
  }

  public static ApplicationRemoteConfig newInstance(Context context) {
    return new ApplicationRemoteConfig(context);
  }
}
