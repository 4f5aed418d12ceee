/*
 * Declares the hook through which a SubscriptionDetailsFragment's fields get injected.
 */
package com.elrevio.onehd.subscription;

public interface SubscriptionDetailsFragment_GeneratedInjector {
  void injectSubscriptionDetailsFragment(SubscriptionDetailsFragment subscriptionDetailsFragment);
}
