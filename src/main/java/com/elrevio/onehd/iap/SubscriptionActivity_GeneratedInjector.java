/*
 * Declares the hook through which Dagger injects fields into a SubscriptionActivity.
 */
package com.elrevio.onehd.iap;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
