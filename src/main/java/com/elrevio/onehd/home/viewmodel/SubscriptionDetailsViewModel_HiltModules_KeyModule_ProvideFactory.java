/*
 * Supplies the SubscriptionDetailsViewModel key string from KeyModule as a Factory. create returns
 * one shared instance, built when InstanceHolder is first used. provide throws if
 * KeyModule.provide returns null.
 */
package com.elrevio.onehd.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
