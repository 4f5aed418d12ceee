/*
 * Dagger factory that builds a BytePlusManager from a Context supplied by an injected Provider.
 * Each get() call reads the provider and constructs a new BytePlusManager.
 */
package com.elrevio.onehd.shortvideo.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BytePlusManager_Factory implements Factory<BytePlusManager> {
  private final Provider<Context> contextProvider;

  public BytePlusManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BytePlusManager get() {
    return newInstance(contextProvider.get());
  }

  public static BytePlusManager_Factory create(Provider<Context> contextProvider) {
    return new BytePlusManager_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context.
   */
  public static BytePlusManager newInstance(Context context) {
    return new BytePlusManager(context);
  }
}
