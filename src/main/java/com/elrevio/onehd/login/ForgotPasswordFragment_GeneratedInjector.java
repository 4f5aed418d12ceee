/*
 * Declares one method that accepts a ForgotPasswordFragment for member injection.
 */
package com.elrevio.onehd.login;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
