/*
 * Declares one method that accepts a PromotionLoginFragment for member injection.
 */
package com.elrevio.onehd.login;

public interface PromotionLoginFragment_GeneratedInjector {
  void injectPromotionLoginFragment(PromotionLoginFragment promotionLoginFragment);
}
