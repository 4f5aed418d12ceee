/*
 * Supplies DeepLinkResolver for Dagger. It resolves the Context on each get and passes it to
 * DeepLinkModule.INSTANCE.provideDeepLinkResolver.
 */
package com.elrevio.onehd.deeplink.di;

import android.content.Context;

import com.elrevio.onehd.deeplink.resolver.DeepLinkResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvideDeepLinkResolverFactory implements Factory<DeepLinkResolver> {
  private final Provider<Context> contextProvider;

  public DeepLinkModule_ProvideDeepLinkResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeepLinkResolver get() {
    return provideDeepLinkResolver(contextProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkResolverFactory create(
      Provider<Context> contextProvider) {
    return new DeepLinkModule_ProvideDeepLinkResolverFactory(contextProvider);
  }

  public static DeepLinkResolver provideDeepLinkResolver(Context context) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // resolver.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideDeepLinkResolver(context));
  }
}
