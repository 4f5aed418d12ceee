/*
 * Declares one method that accepts a LoginActivity for member injection.
 */
package com.elrevio.onehd.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
