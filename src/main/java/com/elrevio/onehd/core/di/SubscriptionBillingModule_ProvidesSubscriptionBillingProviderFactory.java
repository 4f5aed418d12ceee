/*
 * Builds the SubscriptionBillingProvider from an Android Context supplied by the injected
 * provider, via SubscriptionBillingModule.providesSubscriptionBillingProvider.
 */
package com.elrevio.onehd.core.di;

import android.content.Context;

import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionBillingModule_ProvidesSubscriptionBillingProviderFactory implements Factory<SubscriptionBillingProvider> {
  private final Provider<Context> contextProvider;

  public SubscriptionBillingModule_ProvidesSubscriptionBillingProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionBillingProvider get() {
    return providesSubscriptionBillingProvider(contextProvider.get());
  }

  public static SubscriptionBillingModule_ProvidesSubscriptionBillingProviderFactory create(
      Provider<Context> contextProvider) {
    return new SubscriptionBillingModule_ProvidesSubscriptionBillingProviderFactory(contextProvider);
  }

  /**
   * The Context is passed through unchanged, so whichever Context the provider supplies is the one
   * the module receives. A null module result throws instead of being injected.
   */
  public static SubscriptionBillingProvider providesSubscriptionBillingProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(SubscriptionBillingModule.INSTANCE.providesSubscriptionBillingProvider(context));
  }
}
