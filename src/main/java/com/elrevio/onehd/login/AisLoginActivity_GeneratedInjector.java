/*
 * Declares one method that accepts an AisLoginActivity for member injection.
 */
package com.elrevio.onehd.login;

public interface AisLoginActivity_GeneratedInjector {
  void injectAisLoginActivity(AisLoginActivity aisLoginActivity);
}
