/*
 * Declares the single injection entry point for a LoginFragment.
 */
package com.elrevio.onehd.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
