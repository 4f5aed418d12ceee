/*
 * Declares the one method Hilt uses to inject a SubscriptionErrorDialogFragment.
 */
package com.elrevio.onehd.error;

public interface SubscriptionErrorDialogFragment_GeneratedInjector {
  void injectSubscriptionErrorDialogFragment(
      SubscriptionErrorDialogFragment subscriptionErrorDialogFragment);
}
