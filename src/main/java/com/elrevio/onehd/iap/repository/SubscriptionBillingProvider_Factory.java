/*
 * Supplies SubscriptionBillingProvider instances built from an Android Context, which is requested
 * from the provider on every get().
 */
package com.elrevio.onehd.iap.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionBillingProvider_Factory implements Factory<SubscriptionBillingProvider> {
  private final Provider<Context> contextProvider;

  public SubscriptionBillingProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionBillingProvider get() {
    // Which Context arrives depends on the bound provider; this factory only forwards it to the
    // constructor.
    return newInstance(contextProvider.get());
  }

  public static SubscriptionBillingProvider_Factory create(Provider<Context> contextProvider) {
    return new SubscriptionBillingProvider_Factory(contextProvider);
  }

  // Creates a new billing provider on every call, with no caching.
  public static SubscriptionBillingProvider newInstance(Context context) {
    return new SubscriptionBillingProvider(context);
  }
}
