/*
 * Supplies DeepLinkResolver objects for Dagger, handing each one the Android Context that the
 * stored provider returns when get is called. Which Context that is depends on the binding behind
 * the provider.
 */
package com.elrevio.onehd.deeplink.resolver;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkResolver_Factory implements Factory<DeepLinkResolver> {
  private final Provider<Context> contextProvider;

  public DeepLinkResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkResolver get() {
    return newInstance(contextProvider.get());
  }

  public static DeepLinkResolver_Factory create(Provider<Context> contextProvider) {
    return new DeepLinkResolver_Factory(contextProvider);
  }

  public static DeepLinkResolver newInstance(Context context) {
    return new DeepLinkResolver(context);
  }
}
