/*
 * Declares the one method Hilt uses to inject a SubscriptionDialogFragment.
 */
package com.elrevio.onehd.error;

public interface SubscriptionDialogFragment_GeneratedInjector {
  void injectSubscriptionDialogFragment(SubscriptionDialogFragment subscriptionDialogFragment);
}
