/*
 * Exposes the subscription billing helper under the OnIAPSubscribeListener type. The get method
 * fetches a SubscriptionBillingHelper from its provider and passes it through
 * SubscriptionBillingModule.provideBillingHelper, whose result is what gets injected as the
 * listener.
 */
package com.elrevio.onehd.core.di;

import com.elrevio.onehd.iap.repository.OnIAPSubscribeListener;
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionBillingModule_ProvideBillingHelperFactory implements Factory<OnIAPSubscribeListener> {
  private final Provider<SubscriptionBillingHelper> billingHelperProvider;

  public SubscriptionBillingModule_ProvideBillingHelperFactory(
      Provider<SubscriptionBillingHelper> billingHelperProvider) {
    this.billingHelperProvider = billingHelperProvider;
  }

  @Override
  public OnIAPSubscribeListener get() {
    return provideBillingHelper(billingHelperProvider.get());
  }

  public static SubscriptionBillingModule_ProvideBillingHelperFactory create(
      Provider<SubscriptionBillingHelper> billingHelperProvider) {
    return new SubscriptionBillingModule_ProvideBillingHelperFactory(billingHelperProvider);
  }

  /**
   * Whatever object the module returns for the given helper becomes the listener. A null return is
   * rejected with an exception instead of being injected.
   */
  public static OnIAPSubscribeListener provideBillingHelper(SubscriptionBillingHelper billingHelper) {
    return Preconditions.checkNotNullFromProvides(SubscriptionBillingModule.INSTANCE.provideBillingHelper(billingHelper));
  }
}
